/*
 * Soft-deletes the current user's resources and resyncs progress of each owning task.
 */
package com.dalmero.app.data.repository

suspend fun AppRepository.deleteResourcesBlock(ids: List<String>) {
    val userId = currentUserId()
    // Task ids are read before the soft delete, while the resources are still found.
    val resourceTasks = ids.mapNotNull { dao.resource(it, userId)?.taskId }.distinct()
    dao.softDelete(ids, userId)
    resourceTasks.forEach { dao.syncTaskResourceProgress(it, userId) }
}
