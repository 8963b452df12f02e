/*
 * Captures an icon row's arguments so that showActionRow or showLabeledActionRow, chosen by kind,
 * can be passed on as one composable lambda.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector

class IconTitleLambda(
    private val icon: ImageVector, private val title: String, private val subtitle: String?,
    private val onClick: () -> Unit, private val changedFlags: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Forces bit 0 on, so captured flags 6 become 7 before updateChangedFlags.
        val bits = updateChangedFlags(changedFlags or 1)
        // Kind 0 accepts a null subtitle, but any other kind throws on null through !!.
        when (kind) {
            0 -> showActionRow(icon, title, subtitle, onClick, composer, bits)
            else -> showLabeledActionRow(icon, title, subtitle!!, onClick, composer, bits)
        }
    }
}
