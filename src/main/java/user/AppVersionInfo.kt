package user

/**
 * The latest release the server reports. updateLevel is the server's update type ("FORCED" for a
 * forced update); downloadUrl may be null when no package is offered.
 */
data class AppVersionInfo(
    val latestVersionName: String,
    val versionCode: Int,
    val minSupportedCode: Int,
    val updateLevel: String,
    val downloadUrl: String?,
    val changelog: String,
) {
    /** The update level under the name the update dialog reads. */
    val mode: String
        get() = updateLevel

    /** Name of the downloaded package: the URL's last path segment, or one made from the version code. */
    val fileName: String
        get() = downloadUrl?.substringBefore('?')?.substringAfterLast('/')?.takeIf { it.endsWith(".apk") }
            ?: "dalmero-$versionCode.apk"
}
