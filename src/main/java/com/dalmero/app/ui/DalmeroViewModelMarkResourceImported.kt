package com.dalmero.app.ui

internal suspend fun DalmeroViewModel.markResourceImported(resourceId: String) {
    runCatching { repository.markResourceImported(resourceId) }
        .onSuccess {
            val index = resourceList.indexOfFirst { it.resourceId == resourceId }
            if (index >= 0) {
                resourceList[index] = resourceList[index].copy(imported = true)
            }
            // Only the shown result for this resource is marked imported; a result for another
            // resource is left unchanged.
            actionResult.value = actionResult.value?.takeIf { it.resourceId == resourceId }?.copy(imported = true)
                ?: actionResult.value
            resourcesDirty = true
            errorMessage.value = "客户信息已导入通讯录"
        }
        .onFailure { handleError("通讯录状态更新失败", it) }
}
