/*
 * For NEARBY tasks, geocodes the selected region on the IO dispatcher, moves the camera there with
 * a zoom that depends on how specific the selection is, and reports the point as the new center.
 * It runs only when the map is loaded and regionSelectionVersion is positive, and it stops
 * silently when the query is blank, the geocode fails, or the result has no coordinate.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.dalmero.app.model.TaskType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun moveToNearbyRegion(
    type: TaskType,
    regionSelectionVersion: Int,
    regionQuery: String,
    selectedDistrict: String,
    city: String,
    selectedProvince: String,
    amap: MutableState<AMap?>,
    mapLoaded: MutableState<Boolean>,
    context: Context,
    centerAddress: MutableState<String>,
    latestCenterCallback: State<(MapCoordinate) -> Unit>
) {
    val map = amap.value ?: return
    if (!readBoolean(mapLoaded) || type != TaskType.NEARBY || regionSelectionVersion <= 0 || regionQuery.isBlank()) return

    val address = withContext(Dispatchers.IO) {
        geocodeRegion(context, regionQuery, city)
    } ?: return

    val point = address.latLonPoint ?: return
    val target = LatLng(point.latitude, point.longitude)
    // The most specific selection wins: with a district the zoom is 14.5, with only a city it is
    // 12 (district blank, city "X" gives 12), and with neither it is 9.
    val zoom = when {
        selectedDistrict.isNotBlank() -> 14.5f
        city.isNotBlank() -> 12f
        else -> 9f
    }
    // A blank formatted address falls back to the query text itself.
    centerAddress.value = address.formatAddress.orEmpty().ifBlank { regionQuery }
    map.animateCamera(CameraUpdateFactory.newLatLngZoom(target, zoom))
    // The reported province, city and district are the user's selections, not the geocoded values.
    latestCenterCallback.value.invoke(
        MapCoordinate(
            latitude = point.latitude,
            longitude = point.longitude,
            address = centerAddress.value,
            province = selectedProvince,
            city = city,
            district = selectedDistrict
        )
    )
}
