/*
 * Calls one of two composables with a captured payload, chosen by caseIndex: 0 casts the payload
 * to Modifier for showLogoImage, and any other index casts it to FilterClickAction for
 * StrategyGrid.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentSlotLambda(
    val changedBits: Int,
    val caseIndex: Int,
    val payload: Any?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            // The incoming changed argument is ignored. Instead, the captured changedBits gets bit
            // 0 (the force flag in Compose's changed mask) set before updateChangedFlags, so 6
            // becomes 7.
            0 -> showLogoImage(payload as Modifier, composer, updateChangedFlags(changedBits or 1))
            else -> StrategyGrid(payload as FilterClickAction, composer, updateChangedFlags(changedBits or 1))
        }
    }
}
