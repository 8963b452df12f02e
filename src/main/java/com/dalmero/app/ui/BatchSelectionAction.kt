package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

internal class BatchSelectionAction(
    private val selectedVisibleIds: MutableState<Any?>,
    private val status: MutableState<Any?>,
    private val visibleIds: Int,
) : () -> Unit {

    override operator fun invoke() {
        // Zero toggles the mode and empties status; any other value copies the selection. Each
        // cast throws if the state holds another type.
        if (visibleIds == 0) {
            // Toggle batch mode and clear the selection.
            selectedVisibleIds.value = !(selectedVisibleIds.value as Boolean)
            status.value = emptySet<Any>()
        } else {
            // Take the current selection as the ids to delete.
            status.value = selectedVisibleIds.value as Set<*>
        }
    }
}
