/*
 * Animates the camera to zoom 16 on the given initial center, doing nothing when there is no map,
 * no center, or the map is not loaded.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng

suspend fun moveToInitialCenter(
    initialCenter: MapCoordinate?,
    amap: MutableState<AMap?>,
    mapLoaded: MutableState<Boolean>
) {
    val map = amap.value ?: return
    val center = initialCenter ?: return
    if (!readBoolean(mapLoaded)) return

    map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(center.latitude, center.longitude), 16f))
}
