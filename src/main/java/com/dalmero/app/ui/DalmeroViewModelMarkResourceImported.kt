/*
 * Once the repository records the resource as imported to contacts, this sets the same flag on the
 * in-memory list and the selected resource, then posts a message; failures go to handleError.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.markResourceImported

internal suspend fun DalmeroViewModel.markResourceImported(resourceId: String) {
    runCatching { repository.markResourceImported(resourceId) }
        .onSuccess {
            val index = resources.indexOfFirst { it.resourceId == resourceId }
            if (index >= 0) {
                resources[index] = resources[index].copy(importedToContacts = true)
            }
            // The selected resource is replaced only when its id matches; otherwise the fallback
            // keeps the current value.
            selectedResource.value = selectedResource.value?.takeIf { it.resourceId == resourceId }?.copy(importedToContacts = true)
                ?: selectedResource.value
            firstLoad = true
            errorMessage.value = "客户信息已导入通讯录"
        }
        .onFailure { handleError("通讯录状态更新失败", it) }
}
