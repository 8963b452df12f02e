/*
 * Logs out, treating a thrown error as false, so state is cleared only when the repository returns
 * true.
 */
package com.dalmero.app.ui

import user.LoadState

internal suspend fun DalmeroViewModel.logout() {
    isChecking.value = true
    if (runCatching { repository.logout() }.getOrDefault(false)) {
        resetState()
        profile.value = null
        userInfo.value = null
        bootState.value = BootState.LOGIN
        currentPage.value = LoadState
    } else {
        errorMessage.value = "退出失败，请联网后重试"
    }
    isChecking.value = false
}
