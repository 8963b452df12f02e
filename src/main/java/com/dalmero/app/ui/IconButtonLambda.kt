/*
 * Calls iconTag when caseIndex is 0 and IconTextButton for any other index, forwarding the same
 * icon, label, colors and click handler unchanged.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector

class IconButtonLambda(
    val icon: ImageVector,
    val label: String,
    val containerColor: ULong,
    val contentColor: ULong,
    val onClick: () -> Unit,
    val changedBits: Int,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            // Colors are raw ULong values passed straight through. The changed argument is
            // replaced by the captured changedBits with bit 0 forced on.
            0 -> iconTag(icon, label, containerColor, contentColor, onClick, composer, updateChangedFlags(changedBits or 1))
            else -> IconTextButton(icon, label, containerColor, contentColor, onClick, composer, updateChangedFlags(changedBits or 1))
        }
    }
}
