/*
 * Holds an image URL together with the image's raw bytes.
 */
package com.dalmero.app.data.repository

data class ProfileImageUpload(val url: String, val bytes: ByteArray)
