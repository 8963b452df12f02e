package com.dalmero.app.ui

import com.dalmero.app.data.repository.LoginError
import com.dalmero.app.data.repository.ProfileSuccess
import user.LoadState

private suspend fun DalmeroViewModel.login(mobile: String, code: String) {
    isChecking = true
    when (val loginResult = repository.login(mobile, code)) {
        is ProfileSuccess -> {
            // Clears the previous session's state before the new profile is installed.
            resetState()
            link.value = null
            profile = loginResult.profile
            bootstrap = BootState.MAIN
            activePage = LoadState
            refreshVersions(showDialog = true)
        }
        is LoginError -> errorMessage = "登录失败，请检查验证码后重试"
    }
    // Cleared after either result branch.
    isChecking = false
}
