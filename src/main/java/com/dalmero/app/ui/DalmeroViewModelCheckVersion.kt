/*
 * Compares server version info with built-in code 1 and stores updateInfo only for a newer build
 * that has a download URL.
 */
package com.dalmero.app.ui

import retrofit2.HttpException

private const val CURRENT_VERSION_CODE = 1

/** 检查应用版本更新，冷启动时不提示已是最新版本或检查失败。 */
internal suspend fun DalmeroViewModel.runCheckVersion(coldStart: Boolean) {
    val result = runCatching { repository.version() }
    result.onSuccess {
        // 当前版本低于最低支持版本时改为强制更新
        val effectiveInfo = if (it.minSupportedCode > CURRENT_VERSION_CODE) it.copy(updateLevel = "FORCED") else it
        // versionCode 2 with a blank downloadUrl counts as no update.
        val hasUpdate = effectiveInfo.versionCode > CURRENT_VERSION_CODE && !effectiveInfo.downloadUrl.isNullOrBlank()
        if (hasUpdate) updateInfo.value = effectiveInfo
        else if (!coldStart) errorMessage.value = "当前已是最新版本"
    }
    // A 401 ends the session even on cold start.
    result.exceptionOrNull()?.let { throwable ->
        if (throwable is HttpException && throwable.code() == 401) sessionExpired()
        else if (!coldStart) errorMessage.value = "版本检查失败"
    }
}
