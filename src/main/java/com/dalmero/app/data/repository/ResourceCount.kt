/*
 * Counts the current user's resources in a task under the given filters. An empty merchant-type
 * set sets isAll and sends the single tag "__ALL__" instead of an empty list.
 */
package com.dalmero.app.data.repository

internal suspend fun AppRepository.resourceCount(
    taskId: String,
    keyword: String,
    contactStatus: String,
    importedOnly: Boolean,
    merchantTypes: Set<String>,
    phoneType: String,
): Int = dao.resourceCount(
    taskId = taskId,
    userId = currentUserId(),
    keyword = keyword,
    contactStatus = contactStatus,
    importedOnly = importedOnly,
    isAll = merchantTypes.isEmpty(),
    tags = merchantTypes.ifEmpty { setOf("__ALL__") }.toList(),
    phoneType = phoneType,
)
