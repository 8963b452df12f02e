package com.dalmero.app.data.repository

import java.util.Locale

/**
 * Progress of an update download: the whole percent done and the line shown for it.
 */
data class UpdateDownloadProgress(val percent: Int, val message: String)

/** A byte count in megabytes with one decimal, e.g. 5242880 gives "5.0 MB". */
fun Long.megabytes(): String = String.format(Locale.US, "%.1f MB", this / (1024.0 * 1024.0))
