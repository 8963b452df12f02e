package com.dalmero.app.ui

private suspend fun DalmeroViewModel.loadResources(
    reset: Boolean,
    contactedOnly: Boolean,
    taskId: String?,
    keyword: String?,
    importedOnly: Boolean,
    merchantTypes: Set<String>,
    phoneType: String?
) {
    // Saved so that a failed request can restore the page index.
    val previousRetryCount = retryCount
    if (reset) {
        retryCount = 0
    }
    // retryCount serves as the page index; a reset starts again from page 0.
    val page = retryCount
    val contactStatus = if (contactedOnly) "CONTACTED" else ""
    runCatching {
        repository.fetchResources(
            taskId = taskId,
            retryCount = page,
            keyword = keyword,
            contactStatus = contactStatus,
            importedOnly = importedOnly,
            merchantTypes = merchantTypes,
            phoneTypeValue = phoneType
        ) to repository.countResources(
            taskId = taskId,
            keyword = keyword,
            contactStatus = contactStatus,
            importedOnly = importedOnly,
            merchantTypes = merchantTypes,
            phoneTypeValue = phoneType
        )
    }.onSuccess { (resources, count) ->
        if (page == 0) {
            // Page 0 replaces the list, while any later page is appended to it.
            resourceList.clear()
        }
        resourceList.addAll(resources)
        loadedCount = count
    }.onFailure { error ->
        // Roll back the page index on failure
        retryCount = previousRetryCount
        handleError("资源加载失败", error)
    }
    // Cleared after both success and failure.
    isWorking = false
}
