/*
 * Reloads a task's resource list by requesting a refresh from the view model.
 */
package com.dalmero.app.ui

private fun loadResourceList(viewModel: DalmeroViewModel, taskId: String) {
    viewModel.loadResources(taskId = taskId, refresh = true)
}
