/*
 * Deletes a task through the repository and reports the result through errorMessage or
 * handleError.
 */
package com.dalmero.app.ui

suspend fun MembershipViewModel.runDeleteTask(taskId: String) {
        val r = runCatching { repository.deleteTask(taskId) }
        r.onSuccess { errorMessage.value = "任务及其采集数据已删除" }
        r.exceptionOrNull()?.let { handleError("任务删除失败", it) }
    }
