/*
 * Copies the picked image's bytes into a uniquely named file in the cache's selected-images folder
 * and returns a file Uri for that copy.
 */
package com.dalmero.app.data.repository

import android.net.Uri
import media.ImageReader
import java.io.File
import java.util.UUID

internal suspend fun AppRepository.prepareFeedbackImage(uri: Uri): Uri {
    val bytes = ImageReader.readBytes(context, uri)
    val directory = File(context.cacheDir, "selected-images").apply(File::mkdirs)
    val file = File(directory, "feedback-${UUID.randomUUID()}.jpg")
    file.writeBytes(bytes)
    return Uri.fromFile(file)
}
