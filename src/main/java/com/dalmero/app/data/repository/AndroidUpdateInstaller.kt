/*
 * Downloads an app update package into the cache, checks that it is an archive for this same
 * package, and hands it to the system package installer. download streams the body to a temporary
 * file, reports progress only when the whole-number percent changes, then moves and validates the
 * file. install opens the installer through a FileProvider URI. If the app may not yet request
 * installs, it instead stores the path under "pending_apk" and opens the unknown-sources settings
 * screen, so the install can be retried after the user returns.
 */
package com.dalmero.app.data.repository

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

class AndroidUpdateInstaller(private val application: Application) {
    enum class InstallResult { InstallerOpened, WaitingForPermission }

    /**
     * A private preferences file whose only key here is "pending_apk", kept between an install
     * call and the return from settings.
     */
    private val preferences = application.getSharedPreferences("android_update_installer", Context.MODE_PRIVATE)
    /** The application and the preferences holding "pending_apk", for resuming an install on return. */
    val context: Context get() = application
    val prefs get() = preferences
    /**
     * OkHttp applies the read timeout to each read rather than to the whole transfer, so a large
     * package may take longer than five minutes in total.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.MINUTES)
        .build()

    /**
     * Returns false for a missing or empty file. It also fails when the package manager cannot
     * parse the archive (null info) or when the archive names a different package.
     */
    fun isValidApk(file: File): Boolean {
        if (!file.exists() || file.length() <= 0L) return false
        val packageInfo = application.packageManager.getPackageArchiveInfo(file.absolutePath, 0)
        return packageInfo?.packageName == application.packageName
    }

    suspend fun download(
        url: String,
        fileName: String,
        onProgress: suspend (UpdateDownloadProgress) -> Unit
    ): File = withContext(Dispatchers.IO) {
        require(url.toHttpUrlOrNull() != null) { "版本信息里的 Android 安装包地址无效，请重新检查更新。" }
        val directory = File(application.cacheDir, "app_updates").apply { mkdirs() }
        // Deletes every earlier file in the folder, including partial downloads, so only one
        // package is kept. A failed delete is ignored.
        directory.listFiles()?.forEach { runCatching { it.delete() } }
        val destination = File(directory, fileName)
        // Bytes go to a ".download" sibling so an unfinished transfer never sits under the final
        // name.
        val temporary = File(directory, "$fileName.download")
        val request = Request.Builder().url(url).get().build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) error("安装包下载失败：HTTP ${response.code}")
            val body = checkNotNull(response.body)
            // contentLength is -1 when the server sends no length. In that case no intermediate
            // progress is reported, only the final 100 after validation.
            val total = body.contentLength()
            var downloaded = 0L
            var lastProgress = -1
            body.byteStream().use { input ->
                temporary.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        downloaded += read
                        if (total > 0L) {
                            // For example, 3 MB received of 12 MB gives 3*100/12 = 25. Long
                            // arithmetic keeps large byte counts from overflowing, and repeats of
                            // the same percent are skipped through lastProgress.
                            val percent = (downloaded * 100L / total).toInt().coerceIn(0, 100)
                            if (percent != lastProgress) {
                                lastProgress = percent
                                onProgress(
                                    UpdateDownloadProgress(
                                        percent = percent,
                                        message = "正在下载 ${percent}%  ·  ${downloaded.megabytes()} / ${total.megabytes()}"
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        if (destination.exists()) destination.delete()
        // When renameTo returns false, the bytes are copied over the destination and the temporary
        // file is removed.
        if (!temporary.renameTo(destination)) {
            temporary.copyTo(destination, overwrite = true)
            temporary.delete()
        }
        // Validation runs after the move, so a rejected file stays in the folder until the next
        // download clears it.
        check(isValidApk(destination)) { "下载的安装包不是当前应用更新包，请重新下载。" }
        onProgress(UpdateDownloadProgress(100, "安装包已校验完成"))
        destination
    }

    /** Opens the system installer for [apkFile] once the install permission is granted. */
    fun launchInstall(apkFile: File) {
        install(apkFile)
    }

    fun install(apkFile: File): InstallResult {
        check(apkFile.exists() && apkFile.length() > 0L) { "安装包不存在，请重新下载" }
        // Without install permission, the path is saved for later and the settings screen is
        // opened. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
        // Application context rather than from an Activity.
        if (!application.packageManager.canRequestPackageInstalls()) {
            preferences.edit().putString("pending_apk", apkFile.absolutePath).apply()
            application.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:${application.packageName}")
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return InstallResult.WaitingForPermission
        }

        // Drops any path saved by an earlier WaitingForPermission call, since the install now
        // proceeds.
        preferences.edit().remove("pending_apk").apply()
        // The authority is built from the package name. getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the file.
        val uri = FileProvider.getUriForFile(
            application,
            "${application.packageName}.fileprovider",
            apkFile
        )
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // The read grant lets the installer open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        application.startActivity(intent)
        return InstallResult.InstallerOpened
    }
}
