/*
 * For every task type except NEARBY, when no initial center was given, geocodes the region query
 * on the IO dispatcher and animates the camera to the first match at zoom 13.5. A missing map, an
 * unloaded map, a blank query or a failed lookup all end the call with no camera move.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.dalmero.app.model.TaskType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun moveToRegionCenter(
    type: TaskType,
    initialCenter: MapCoordinate?,
    regionQuery: String,
    amap: MutableState<AMap?>,
    mapLoaded: MutableState<Boolean>,
    context: Context,
    city: String
) {
    val map = amap.value ?: return
    if (!readBoolean(mapLoaded) || type == TaskType.NEARBY || initialCenter != null || regionQuery.isBlank()) return

    val point = withContext(Dispatchers.IO) {
        geocodeRegionPoint(context, regionQuery, city)
    } ?: return

    map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(point.latitude, point.longitude), 13.5f))
}
