/*
 * Renders one row of a lazy contact list as a resource card and builds its handlers from screen
 * state passed in by the caller. Selection, move target, delete ids, pending action and the
 * membership prompt all live in shared MutableState holders, so each handler works by writing to
 * those holders rather than by returning a value.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dalmero.app.data.local.LocalResourceEntity

@Composable
private fun LazyItemScope.ContactItemContent(
    items: List<LocalResourceEntity>,
    index: Int,
    member: Boolean,
    batchModeState: MutableState<Boolean>,
    selectedIdsState: MutableState<Set<String>>,
    viewModel: DalmeroViewModel,
    statusTargetState: MutableState<String>,
    pendingActionState: MutableState<Boolean>,
    showMembershipPromptState: MutableState<Boolean>,
    deleteIdsState: MutableState<Set<String>>,
) {
    val resource = items[index]
    val batchMode = batchModeState.value
    // Recomputed on every recomposition from the shared id set; an id that is not in the set means
    // the row is unselected.
    val selected = selectedIdsState.value.contains(resource.resourceId)
    // Remembered per resource, so the handler object stays the same while the row's entity is
    // unchanged. The same class is given 0, 1 and 2 with a different state holder for select, move
    // and delete.
    val onSelectedChange = remember(resource) { ResourceSelectionAction(resource, selectedIdsState, 0) }
    // onClick and onRequestUpgrade are built anew on each recomposition, unlike the three
    // remembered handlers.
    val onClick = ContactItemAction(resource, viewModel, batchModeState, selectedIdsState)
    val onRequestMove = remember(resource) { ResourceSelectionAction(resource, statusTargetState, 1) }
    val onRequestUpgrade = ContactItemAction(resource, viewModel, pendingActionState, showMembershipPromptState, 1)
    val onRequestDelete = remember(resource) { ResourceSelectionAction(resource, deleteIdsState, 2) }
    resourceCard(
        resource = resource,
        member = member,
        batchMode = batchMode,
        selected = selected,
        onSelectedChange = onSelectedChange,
        onClick = onClick,
        onRequestMove = onRequestMove,
        onRequestUpgrade = onRequestUpgrade,
        onRequestDelete = onRequestDelete,
    )
}
