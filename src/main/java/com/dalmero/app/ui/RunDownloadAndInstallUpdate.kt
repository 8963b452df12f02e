package com.dalmero.app.ui

import com.dalmero.app.data.repository.AndroidUpdateInstaller

suspend fun MembershipViewModel.runDownloadAndInstallUpdate() {
        val info = paymentChannel.value ?: return
        val url  = info.downloadUrl ?: return
        // Ignores repeat calls while a download runs; the flag clears only after install.
        if (isDownloading.value) return
        isDownloading.value = true; amapRetryAttempt.intValue = 0
        val r = runCatching {
            // The callback stores each reported value in amapRetryAttempt, reset to 0 above.
            container.updateInstaller.download(url, info.fileName) { amapRetryAttempt.intValue = it }
        }
        r.onSuccess { file ->
            when (container.updateInstaller.install(file)) {
                AndroidUpdateInstaller.InstallResult.InstallerOpened -> Unit
                AndroidUpdateInstaller.InstallResult.WaitingForPermission ->
                    errorMessage.value = "请允许客源多多助手安装未知应用，返回后将继续安装"
            }
        }
        r.exceptionOrNull()?.let { handleError("版本下载失败", it) }
        isDownloading.value = false
    }
