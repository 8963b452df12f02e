/*
 * Draws a labeled button from a fixed title, symbol, three state flags and a click handler. It
 * ignores the flags it is called with and passes on its stored changed bits, with the lowest bit
 * set, through updateChangedFlags.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TitleSymbolButton(
    private val title: String,
    private val symbol: String,
    private val isEnabled: Boolean,
    private val isSelected: Boolean,
    private val isHighlighted: Boolean,
    private val onClick: () -> Unit,
    private val changedBits: Int
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, ignored: Int) {
        LabeledButton(title, symbol, isEnabled, isSelected, isHighlighted, onClick, composer, updateChangedFlags(changedBits or 0x1))
    }
}
