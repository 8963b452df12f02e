/*
 * Reply to the version check, giving version codes, update type, an optional URL and release
 * notes.
 */
package com.dalmero.app.data.remote

data class VersionResponse(
    val latestVersion: String,
    val latestVersionCode: Int,
    val minimumVersionCode: Int,
    val updateType: String,
    val updateUrl: String?,
    val releaseNotes: String
)
