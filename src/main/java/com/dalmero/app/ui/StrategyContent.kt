/*
 * Calls StrategyChip again with the strategy, index, selected and enabled values it captured, so
 * one chip can be redrawn by itself.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.dalmero.app.model.SearchStrategy

// Re-runs the strategy chip when its recompose scope restarts.
internal class StrategyContent(
    private val strategy: SearchStrategy,
    private val index: Int,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used; the stored flags, with bit 0 set, pass through
        // updateChangedFlags to the chip.
        StrategyChip(
            strategy,
            index,
            selected,
            enabled,
            composer,
            updateChangedFlags(flags or 1),
        )
    }
}
