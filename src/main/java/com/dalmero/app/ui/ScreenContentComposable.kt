/*
 * Re-invokes one of nine composables selected by kind, 0 to 7 or any other value. Each takes two
 * arguments cast from primary and secondary, along with the stored change bits and the lowest bit
 * forced on.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.dalmero.app.data.local.LocalTaskEntity
import user.Page

class ScreenContentComposable(
    private val changedBits: Int,
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Casts to function types check only the function interface, not its parameter types, so a
        // wrong lambda fails later at its call; casts to plain classes such as Modifier, String,
        // Page, LocalTaskEntity or ImageVector fail at once on a mismatched value.
        when (kind) {
            0 -> SectionBox(primary as Modifier, secondary as @Composable ColumnScope.() -> Unit, composer, updateChangedFlags(changedBits or 0x1))
            1 -> WelcomeContent(primary as () -> Unit, secondary as (Page) -> Unit, composer, updateChangedFlags(changedBits or 0x1))
            2 -> ProfileScreenList(primary as DalmeroViewModel, secondary as LazyListState, composer, updateChangedFlags(changedBits or 0x1))
            3 -> ProgressRowHelper(primary as Modifier, secondary as () -> Unit, composer, updateChangedFlags(changedBits or 0x1))
            4 -> TaskSummaryCard(primary as LocalTaskEntity, secondary as () -> Unit, composer, updateChangedFlags(changedBits or 0x1))
            5 -> ConfirmDialog(primary as () -> Unit, secondary as () -> Unit, composer, updateChangedFlags(changedBits or 0x1))
            6 -> FeatureItem(primary as ImageVector, secondary as String, composer, updateChangedFlags(changedBits or 0x1))
            7 -> InfoRow(primary as String, secondary as String, composer, updateChangedFlags(changedBits or 0x1))
            else -> InfoRowPage(primary as DalmeroViewModel, secondary as Page, composer, updateChangedFlags(changedBits or 0x1))
        }
    }
}
