/*
 * Starts a file-creation launcher with a suggested CSV name made distinct by the current epoch
 * milliseconds.
 */
package com.dalmero.app.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal fun exportResourceCsv(csvLauncher: ManagedActivityResultLauncher<String, Uri?>) {
    csvLauncher.launch("拓客资源_${System.currentTimeMillis()}.csv")
}
