/*
 * Saves an uploaded avatar's bytes under the app's files directory and returns a file Uri, or null
 * if any step throws.
 */
package com.dalmero.app.data.repository

import android.net.Uri
import app.text.AppUtils
import java.io.File

internal suspend fun AppRepository.cacheProfileAvatar(userId: Long, upload: ProfileImageUpload): Uri? = runCatching {
    val directory = File(context.filesDir, "profile-avatars").apply { mkdirs() }
    // Removes this user's earlier avatar files before the new one is written.
    directory.listFiles()?.filter { file -> file.name.startsWith("$userId-") }?.forEach { old -> old.delete() }
    val target = File(directory, "$userId-${AppUtils.sha256(upload.url)}.jpg")
    target.writeBytes(upload.bytes)
    Uri.fromFile(target)
}.getOrNull()
