/*
 * Renders one row of the resource list by wiring the item at the given index to open, delete and
 * customer-action handlers, then passing it to ResourceItem. Delete and customer actions write
 * into mutable states owned by the caller, so code elsewhere can react to the chosen entity.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import androidx.compose.runtime.remember
import com.dalmero.app.data.local.LocalResourceEntity

@Composable
fun LazyItemScope.ResourceListItemContent(
    items: List<LocalResourceEntity>,
    index: Int,
    member: Boolean,
    viewModel: DalmeroViewModel,
    taskId: String,
    pendingDelete: MutableState<LocalResourceEntity?>,
    pendingCustomerAction: MutableState<CustomerActionRequest?>,
    showMembershipPrompt: MutableState<Boolean>,
) {
    // The index must lie within items, or the lookup throws.
    val item = items[index]
    val onOpen = OpenResourceAction(viewModel, item, taskId)
    // Remembered per item, so the delete handler is rebuilt only when the entity changes.
    val onDelete = remember(item) { ResourceSelectionAction(item, asA0(pendingDelete), 3) }
    ResourceItem(
        resource = item,
        canLoadFull = member,
        onOpen = onOpen,
        onDelete = onDelete,
        onCustomerAction = CustomerActionHandler(
            viewModel = viewModel,
            resource = item,
            pendingCustomerAction = pendingCustomerAction,
            showMembershipPrompt = showMembershipPrompt,
        ),
    )
}
