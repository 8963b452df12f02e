/*
 * Reacts to lifecycle events for one target object, with kind choosing the behaviour: kind 0
 * refreshes the profile on resume, kind 1 retries a stored APK install on resume, and other kinds
 * forward resume and pause to a map view. The target is cast per kind, so kinds 0 and 1 need a
 * DalmeroViewModel and other kinds need a TextureMapView or null; any other type fails the cast.
 */
package com.dalmero.app.ui

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.TextureMapView
import java.io.File

class LifecycleResumeObserver(
    private val target: Any?,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val viewModel = target as DalmeroViewModel
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.refreshProfile()
                }
            }
            1 -> {
                val viewModel = target as DalmeroViewModel
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Resumes a pending APK install once the install permission is granted.
                    runCatching {
                        val installer = viewModel.container.updateInstaller
                        var opened = false
                        // Without install permission nothing happens, and the stored path stays
                        // for a later resume.
                        if (installer.context.packageManager.canRequestPackageInstalls()) {
                            val prefs = installer.prefs
                            val path = prefs.getString("pending_apk", null)
                            if (path != null) {
                                val file = File(path)
                                // A stored path whose file is gone is removed, so later resumes
                                // stop looking for it.
                                if (!file.exists()) {
                                    prefs.edit().remove("pending_apk").apply()
                                } else {
                                    installer.launchInstall(file)
                                    opened = true
                                }
                            }
                        }
                        opened
                    }.onFailure { error ->
                        viewModel.errorMessage.value = error.message ?: "安装包打开失败"
                    }
                }
            }
            else -> {
                val mapView = target as TextureMapView?
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // A null map view is skipped for both events, and all other lifecycle
                        // events are ignored.
                        if (mapView != null) {
                            Log.i("DalmeroAmap", "TextureMapView lifecycle onResume")
                            mapView.onResume()
                        }
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        if (mapView != null) {
                            Log.i("DalmeroAmap", "TextureMapView lifecycle onPause")
                            mapView.onPause()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
