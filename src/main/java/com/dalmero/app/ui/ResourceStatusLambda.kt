/*
 * Handles a one-argument callback whose three stored values mean different things per kind: a view
 * model, resource id and dialog flag for kind 0; an option list, current value and change callback
 * for kind 1; or a view model, entity and target state otherwise. Kind 0 and the fallback kind
 * both clear their picker state before calling updateContactStatus.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dalmero.app.data.local.LocalResourceEntity

/** Sets a resource status from a status picker and clears its state, or builds the region option row. */
class ResourceStatusLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?): Unit {
        when (kind) {
            0 -> {
                val status = input as String
                val viewModel = primary as DalmeroViewModel
                val resourceId = secondary as String
                val statusDialog = tertiary as MutableState<Boolean>

                statusDialog.value = false
                viewModel.updateContactStatus(resourceId, status)
            }
            1 -> {
                val scope = input as LazyListScope
                val options = primary as List<String>
                val value = secondary as String
                val onChange = tertiary as (String) -> Unit

                // The clear button passes an empty string and is disabled when the value is
                // already empty, so it is only active while an option is chosen.
                scope.item {
                    IconButton(onClick = { onChange("") }, enabled = value.isNotEmpty()) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                }
                scope.items(options) { option ->
                    TextButton(
                        onClick = {
                            onChange(option)
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The option equal to the current value gets a check mark; for example,
                        // value "A" shows "A ✓" while the other labels stay plain.
                        Text(if (option == value) "$option ✓" else option)
                    }
                }
            }
            else -> {
                val status = input as String
                val viewModel = primary as DalmeroViewModel
                val target = secondary as LocalResourceEntity
                val statusTarget = tertiary as MutableState<LocalResourceEntity?>

                // Here the status target is the entity itself, so the id comes from
                // target.resourceId rather than from a stored string.
                statusTarget.value = null
                viewModel.updateContactStatus(target.resourceId, status)
            }
        }
    }
}
