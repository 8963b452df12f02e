package com.dalmero.app.ui

internal suspend fun DalmeroViewModel.openResource(resourceId: String, taskId: String) {
    // Fetched before pushing, so a failing fetch throws and no page opens.
    actionResult.value = repository.fetchResource(resourceId)
    pushPage(ResourceDetailPage(resourceId, taskId))
}
