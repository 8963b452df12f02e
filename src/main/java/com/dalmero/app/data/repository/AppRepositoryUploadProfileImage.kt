/*
 * Uploads a picked profile image. It checks the content type, compresses the image, and sends the
 * bytes as a multipart "file" part through retryImageUpload. It returns the server URL together
 * with the compressed bytes.
 */
package com.dalmero.app.data.repository

import android.net.Uri
import app.text.ImageReader
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun AppRepository.uploadProfileImage(uri: Uri): ProfileImageUpload {
    // A URI with no known type counts as JPEG, so it passes the check below.
    val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
    require(mimeType in listOf("image/jpeg", "image/png", "image/webp")) { "仅支持 JPG、PNG 或 WebP 图片" }
    val bytes = ImageReader.compressImage(context, uri)
    val filePart = MultipartBody.Part.createFormData(
        "file",
        "avatar.jpg",
        bytes.toRequestBody("image/jpeg".toMediaType())
    )
    val url = retryImageUpload { api.uploadImage(filePart).url }
    return ProfileImageUpload(url, bytes)
}
