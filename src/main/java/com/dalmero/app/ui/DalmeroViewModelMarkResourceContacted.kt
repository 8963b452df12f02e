/*
 * Marks a resource contacted through the repository, then patches the matching list entry and the
 * selected resource locally.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.markResourceContacted

internal suspend fun DalmeroViewModel.markResourceContacted(resourceId: String) {
    runCatching {
        repository.markResourceContacted(resourceId)
    }.onSuccess {
        val index = resources.indexOfFirst { it.resourceId == resourceId }
        // A resource missing from the loaded list is skipped.
        if (index >= 0) {
            resources[index] = resources[index].copy(contactStatus = "已联系")
        }
        // Changed only when the selected resource is the same one.
        selectedResource.value?.takeIf { it.resourceId == resourceId }?.let {
            selectedResource.value = it.copy(contactStatus = "已联系")
        }
    }.onFailure { error ->
        handleError("联系状态更新失败", error)
    }
}
