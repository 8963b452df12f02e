/*
 * Saves a contact note through the repository, then copies it into the loaded resource list and
 * the selected contact.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.updateResourceNote

/** 保存备注后，资源列表和当前选中的联系人都使用去除首尾空白的备注。 */
internal suspend fun updateContactNoteRequest(
    viewModel: DalmeroViewModel,
    resourceId: String,
    note: String,
) {
    // This runs first, so a failed save throws before any local state changes.
    viewModel.repository.updateResourceNote(resourceId, note)
    val normalized = note.trim()

    /** 同步资源列表中的对应项。 */
    val index = viewModel.resources.indexOfFirst { it.resourceId == resourceId }
    // A resource that is not in the loaded list is skipped.
    if (index >= 0) {
        viewModel.resources[index] = viewModel.resources[index].copy(note = normalized)
    }

    /** 同步当前选中的联系人。 */
    viewModel.selectedCustomer.value = viewModel.selectedCustomer.value?.let { current ->
        if (current.resourceId == resourceId) current.copy(note = normalized) else current
    }
}
