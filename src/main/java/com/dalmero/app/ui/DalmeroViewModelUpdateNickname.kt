/*
 * Renames the profile while isChecking is raised, then stores the returned profile or passes the
 * failure to handleError.
 */
package com.dalmero.app.ui

internal suspend fun DalmeroViewModel.updateNicknameBody(nickname: String) {
    isChecking.value = true
    runCatching { repository.updateProfile(nickname.trim(), null) }
        .onSuccess { profile.value = it; errorMessage.value = "用户名已修改" }
        .onFailure { handleError("用户名修改失败", it) }
    isChecking.value = false
}
