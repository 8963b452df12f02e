package com.dalmero.app.ui

import user.LoadState

private suspend fun DalmeroViewModel.logout() {
    isChecking = true
    // On failure the profile and page stay as they were.
    if (repository.logout()) {
        resetState()
        profile = null
        link.value = null
        bootstrap = BootState.LOGIN
        activePage = LoadState
    } else {
        errorMessage = "退出失败，请联网后重试"
    }
    isChecking = false
}
