/*
 * Deletes the account through the repository, and only a true result clears the profile and
 * session state and returns to login.
 */
package com.dalmero.app.ui

import user.LoadState

suspend fun MembershipViewModel.runDeleteAccount(code: String) {
    isChecking.value = true
    val r = runCatching { repository.deleteAccount(code) }
    r.onSuccess { deleted ->
        if (deleted) { resetState(); profile.value=null; userInfo.value=null; bootState.value=BootState.LOGIN; currentPage.value=LoadState.Idle; errorMessage.value="账号已注销" }
        else errorMessage.value="账号注销失败"
    }
    // Exceptions go to handleError, and isChecking is reset afterwards either way.
    r.exceptionOrNull()?.let { handleError("账号注销失败", it) }
    isChecking.value = false
}
