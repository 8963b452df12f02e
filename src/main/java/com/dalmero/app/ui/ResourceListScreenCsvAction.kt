package com.dalmero.app.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/** The resource list's CSV export: asks the system picker where to create the file. */
@Suppress("UNCHECKED_CAST")
internal fun resourceListScreenCsvAction(csvLauncher: ManagedActivityResultLauncher<*, *>): suspend () -> Unit =
    { exportResourceCsv(csvLauncher as ManagedActivityResultLauncher<String, Uri?>) }
