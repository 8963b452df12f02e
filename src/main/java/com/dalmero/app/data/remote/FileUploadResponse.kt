/*
 * Response to a file upload that holds only the resulting URL string.
 */
package com.dalmero.app.data.remote

data class FileUploadResponse(
    val url: String,
)
