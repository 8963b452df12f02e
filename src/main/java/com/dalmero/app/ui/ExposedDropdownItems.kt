/*
 * Emits one menu entry per option name; picking one passes the name to the callback and then
 * clears the shared flag, which closes the menu that owns it.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ExposedDropdownItems(
    private val options: List<String>,
    private val onSelect: (String) -> Unit,
    private val selectedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        for (name in options) {
            DropdownMenuItem(
                { Text(name) },
                {
                    onSelect.invoke(name)
                    // This runs after the callback, so the menu stays open while onSelect runs.
                    selectedState.value = false
                },
            )
        }
    }
}
