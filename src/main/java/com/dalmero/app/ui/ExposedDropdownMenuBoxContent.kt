/*
 * Content of an exposed dropdown box: a read-only text field anchors a menu whose open state lives
 * in expandedState. The trailing arrow and the menu both read that state, dismissing clears it,
 * and the item list clears it again after a pick, so no path leaves the menu open once a choice or
 * dismissal happens.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
class ExposedDropdownMenuBoxContent(
    private val label: String,
    private val enabled: Boolean,
    private val selectedText: String,
    private val expandedState: MutableState<Boolean>,
    private val options: ArrayList<String>,
    private val onSelect: (String) -> Unit,
) {
    @Composable
    operator fun invoke(boxScope: ExposedDropdownMenuBoxScope) {
        with(boxScope) {
            // Because readOnly is set and onValueChange ignores input, the field text changes only
            // when the caller passes new values.
            TextField(
                value = label,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().menuAnchor(),
                enabled = enabled,
                readOnly = true,
                label = { Text(selectedText) },
                placeholder = { Text(selectedText) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) },
                shape = RoundedCornerShape(10),
            )
            ExposedDropdownMenu(
                expanded = expandedState.value,
                onDismissRequest = { expandedState.value = false },
            ) {
                // Passing expandedState lets each item close the menu after calling onSelect.
                ExposedDropdownItems(options, onSelect, expandedState)(this)
            }
        }
    }
}
