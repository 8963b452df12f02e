/*
 * Deletes the current user's contact rows, then recomputes progress for each distinct task they
 * belonged to. The task ids are read before the rows are deleted.
 */
package com.dalmero.app.data.repository

internal suspend fun AppRepository.removeFromContacts(ids: List<String>) {
    if (ids.isEmpty()) return
    val currentUserId = currentUserId()
    val affectedTaskIds = ids
        .mapNotNull { resourceId -> dao.contact(resourceId, currentUserId)?.taskId }
        .distinct()
    dao.removeFromContacts(ids, currentUserId)
    affectedTaskIds.forEach { taskId ->
        dao.syncTaskResourceProgress(taskId, currentUserId)
    }
}
