/*
 * Handles the first location step. The shared handled flag is set before any check, and the
 * outcome is signalled only through state: a counter increment or a notice flag.
 */
package com.dalmero.app.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

// Runs once: starts locating when a location permission is already granted, otherwise asks to show the usage notice.
internal suspend fun `CollectorScreenRequestLocation`(
    context: Context,
    locationRequestHandled: MutableState<Boolean>,
    locationTrigger: MutableState<Int>,
    showInitialLocationUsage: MutableState<Boolean>
) {
                if (locationRequestHandled.value) return
                // Because the flag is set before the permission checks, later calls return at once
                // whichever branch runs.
                locationRequestHandled.value = true
                val fineGranted =
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                val coarseGranted =
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                if (fineGranted || coarseGranted) {
                    // Incrementing changes the value on every request, for example from 0 to 1, so
                    // observers of it run again. The start-location code ignores values of 0 or
                    // less.
                    locationTrigger.value += 1
                } else {
                    showInitialLocationUsage.value = true
                }
            
}
