/*
 * Changes the bound mobile by code, stores the returned profile and reports success via
 * errorMessage; failures go to handleError, with isChecking set meanwhile.
 */
package com.dalmero.app.ui

/** 使用验证码修改绑定手机号并更新用户信息。 */
internal suspend fun DalmeroViewModel.runChangeMobile(mobile: String, code: String) {
    isChecking.value = true
    val result = runCatching { repository.changeMobile(mobile, code) }
    result.onSuccess {
        profile.value = it
        errorMessage.value = "绑定手机号已修改"
    }
    result.exceptionOrNull()?.let { handleError("手机号修改失败", it) }
    isChecking.value = false
}
