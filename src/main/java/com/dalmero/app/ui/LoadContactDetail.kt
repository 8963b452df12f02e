package com.dalmero.app.ui

suspend fun DalmeroViewModel.loadContactDetail(resourceId: String) {
    try {
        // On failure the previously selected contact is left unchanged.
        selectedContact = repository.fetchContact(resourceId)
    } catch (error: Throwable) {
        handleError("客户详情加载失败", error)
    }
}
