/*
 * Calls showIconTile with a captured icon and tint. It ignores the incoming changed flags and uses
 * changedBits with bit 0 set, forcing the call to run rather than skip.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector

class IconLambda(
    val icon: ImageVector,
    val tintColor: Int,
    val changedBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        showIconTile(icon, tintColor, composer, updateChangedFlags(changedBits or 1))
    }
}
