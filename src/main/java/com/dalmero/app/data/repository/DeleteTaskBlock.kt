/*
 * Deletes one task, scoped to the current user's id.
 */
package com.dalmero.app.data.repository

suspend fun AppRepository.deleteTaskBlock(taskId: String) {
    dao.deleteTask(taskId, currentUserId())
}
