package com.dalmero.app.ui

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

class PermissionLauncherLambda(
    val launcher: ManagedActivityResultLauncher<Any, *>,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            // The launcher is typed with Any input, so each index must be paired with a launcher
            // whose contract takes that input type.
            0 -> launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            1 -> launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            2 -> launcher.launch("image/*")
            else -> launcher.launch("image/*")
        }
    }
}
