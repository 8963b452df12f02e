package com.dalmero.app.ui

private suspend fun DalmeroViewModel.markResourceContacted(resourceId: String) {
    runCatching {
        repository.markResourceContacted(resourceId)
    }.onSuccess {
        val index = resourceList.indexOfFirst { it.resourceId == resourceId }
        // If no row has this id, the list is left unchanged.
        if (index >= 0) {
            resourceList[index] = resourceList[index].copy(publishStatus = "已联系")
        }
        // Only updated when actionResult refers to the same resource.
        actionResult.value?.takeIf { it.resourceId == resourceId }?.let {
            actionResult.value = it.copy(publishStatus = "已联系")
        }
    }.onFailure { error ->
        handleError("联系状态更新失败", error)
    }
}
