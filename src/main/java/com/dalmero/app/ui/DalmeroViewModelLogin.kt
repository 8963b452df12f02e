/*
 * Logs in with a mobile number and code. ProfileSuccess resets state, stores the profile, enters
 * the main screen and checks the version silently; LoginError shows a message.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.LoginError
import com.dalmero.app.data.repository.ProfileSuccess
import user.LoadState

internal suspend fun DalmeroViewModel.login(mobile: String, code: String) {
    isChecking.value = true
    when (val loginResult = repository.login(mobile, code)) {
        is ProfileSuccess -> {
            resetState()
            pageRequest.value = null
            profile.value = loginResult.profile
            bootState.value = BootState.MAIN
            currentPage.value = LoadState
            checkVersion(silent = true)
        }
        is LoginError -> errorMessage.value = "登录失败，请检查验证码后重试"
    }
    // Reached after either result branch.
    isChecking.value = false
}
