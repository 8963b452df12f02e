/*
 * Saves a contact status, then copies it unchanged into the loaded list and the selected contact.
 */
package com.dalmero.app.ui

internal suspend fun updateContactStatusRequest(
    viewModel: DalmeroViewModel,
    resourceId: String,
    status: String,
) {
    // The repository write comes first, so if it throws, local state stays as it was.
    viewModel.repository.updateContactStatus(resourceId, status)

    /** 同步资源列表中的对应项。 */
    val loadedIndex = viewModel.resources.indexOfFirst { it.resourceId == resourceId }
    if (loadedIndex >= 0) {
        viewModel.resources[loadedIndex] = viewModel.resources[loadedIndex].copy(contactStatus = status)
    }

    /** 同步当前选中的联系人。 */
    viewModel.selectedCustomer.value = viewModel.selectedCustomer.value?.let { current ->
        if (current.resourceId == resourceId) current.copy(contactStatus = status) else current
    }
}
