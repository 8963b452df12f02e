/*
 * Downloads the update file named in updateInfo, writing progress into downloadProgress, then
 * hands the file to the installer.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.AndroidUpdateInstaller

suspend fun MembershipViewModel.runDownloadAndInstallUpdate() {
        val info = updateInfo.value ?: return
        val url  = info.downloadUrl ?: return
        // Ignores the call while a download is already running.
        if (isDownloading.value) return
        isDownloading.value = true; downloadProgress.value = null
        val r = runCatching {
            // The callback stores each reported value in downloadProgress, reset above.
            container.updateInstaller.download(url, info.fileName) { downloadProgress.value = it }
        }
        r.onSuccess { file ->
            when (container.updateInstaller.install(file)) {
                AndroidUpdateInstaller.InstallResult.InstallerOpened -> Unit
                AndroidUpdateInstaller.InstallResult.WaitingForPermission ->
                    errorMessage.value = "请允许客源多多助手安装未知应用，返回后将继续安装"
            }
        }
        r.exceptionOrNull()?.let { handleError("版本下载失败", it) }
        // This is reset after both outcomes so that a later call can download again.
        isDownloading.value = false
    }
