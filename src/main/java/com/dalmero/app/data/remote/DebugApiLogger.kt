/*
 * Formats an API message with ApiLogFormatter and writes it to the Android debug log one line at a
 * time, splitting long lines into separate entries under one tag.
 */
package com.dalmero.app.data.remote

import android.util.Log

internal class DebugApiLogger {
    fun log(message: String) {
        val formattedLog = ApiLogFormatter.format(message)
        formattedLog
            .lineSequence()
            .forEach { line ->
                if (line.isEmpty()) {
                    // Empty lines are logged as a single space.
                    Log.d(TAG, " ")
                } else {
                    // A 7000-character line is logged as two 3500-character entries.
                    line.chunked(MAX_LOG_LENGTH).forEach { chunk ->
                        Log.d(TAG, chunk)
                    }
                }
            }
    }

    private companion object {
        const val TAG = "DalmeroApi"
        const val MAX_LOG_LENGTH = 3500
    }
}
