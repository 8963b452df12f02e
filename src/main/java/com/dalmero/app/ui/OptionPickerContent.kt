/*
 * Calls TipPanel again with the label, value, options, enabled flag and change handler it
 * captured, so the picker can be redrawn on its own.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import java.util.ArrayList

// Re-runs the picker when its recompose scope restarts.
internal class OptionPickerContent(
    private val label: String,
    private val value: String,
    private val options: ArrayList<String>,
    private val enabled: Boolean,
    private val onChange: (item: String?) -> Unit,
    private val index: Int,
    private val type: Int,
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not used; the stored index, with bit 0 set, goes through
        // updateChangedFlags as TipPanel's changed argument.
        TipPanel(
            label,
            value,
            options,
            enabled,
            onChange,
            composer,
            updateChangedFlags(index or 1),
            type,
        )
    }
}
