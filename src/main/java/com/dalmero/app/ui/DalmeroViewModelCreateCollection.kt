/*
 * Runs a collection job under isBusy; on success it switches to the workbench, resets navigation,
 * shows the completed spec and reloads its resources.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.MainTab
import user.CollectionCompleteEvent
import user.RootPage

/** 提交采集任务，完成后切换到工作台并打开采集结果。 */
internal suspend fun DalmeroViewModel.runCreateCollection(spec: SearchSpec) {
    isBusy.value = true
    val result = runCatching { repository.createCollection(spec) }
    result.onSuccess { completedSpec ->
        errorMessage.value = "采集完成，数据已写入本机数据库"
        mainTab.value = MainTab.WORKBENCH
        // Clearing first leaves RootPage as the only history entry.
        navHistory.clear()
        navHistory.addLast(RootPage)
        currentPage.value = CollectionCompleteEvent(completedSpec)
        loadResources(completedSpec, refresh = true)
    }
    result.exceptionOrNull()?.let { handleError("采集失败", it) }
    isBusy.value = false
}
