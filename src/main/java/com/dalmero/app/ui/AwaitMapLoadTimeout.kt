/*
 * Waits 12 seconds once a map view exists, and if the loaded flag read through readBoolean is
 * still false, sets mapLoadSlow and logs a warning; otherwise it returns early.
 */
package com.dalmero.app.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import com.amap.api.maps.TextureMapView
import kotlinx.coroutines.delay

suspend fun awaitMapLoadTimeout(
    mapView: MutableState<TextureMapView?>,
    mapLoaded: MutableState<Boolean>,
    mapLoadSlow: MutableState<Boolean>
) {
    if (mapView.value == null) return
    if (readBoolean(mapLoaded)) return

    delay(12_000)
    if (!readBoolean(mapLoaded)) {
        mapLoadSlow.value = true
        Log.w("DalmeroAmap", "AMap base map has not reported loaded after 12 seconds")
    }
}
