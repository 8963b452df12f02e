/*
 * Loads one page of resources plus the total count for the same filters, using retryCount as the
 * page index. Page 0 replaces the list and any other page appends to it.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.resourceCount

internal suspend fun DalmeroViewModel.loadResources(
    reset: Boolean,
    contactedOnly: Boolean,
    taskId: String,
    keyword: String,
    importedOnly: Boolean,
    merchantTypes: Set<String>,
    phoneType: String
) {
    // Saved so that a failed request leaves the page index where it was.
    val previousRetryCount = retryCount
    if (reset) {
        retryCount = 0
    }
    // With reset true the page is 0; otherwise the current retryCount value is requested
    // unchanged.
    val page = retryCount
    val contactStatus = if (contactedOnly) "CONTACTED" else ""
    // Both calls run inside one runCatching, so a failure in either one discards both results.
    runCatching {
        repository.resources(
            taskId = taskId,
            page = page,
            keyword = keyword,
            contactStatus = contactStatus,
            importedOnly = importedOnly,
            merchantTypes = merchantTypes,
            phoneType = phoneType
        ) to repository.resourceCount(
            taskId = taskId,
            keyword = keyword,
            contactStatus = contactStatus,
            importedOnly = importedOnly,
            merchantTypes = merchantTypes,
            phoneType = phoneType
        )
    }.onSuccess { (resources, count) ->
        if (page == 0) {
            this.resources.clear()
        }
        this.resources.addAll(resources)
        loadedCount.intValue = count
    }.onFailure { error ->
        // Roll back the page index on failure
        retryCount = previousRetryCount
        handleError("资源加载失败", error)
    }
    // Cleared on success and on failure alike.
    isLoadingResources.value = false
}
