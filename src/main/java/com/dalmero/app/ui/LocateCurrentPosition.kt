/*
 * Starts a one-shot, high-accuracy AMap location request and, on success, moves the camera to the
 * device position and reports it as the new center. Each call replaces the client held in
 * locationClient, so at most one client from this function stays alive at a time. Results come
 * back asynchronously through the listener, which writes centerAddress and locationError and
 * invokes whichever callback latestCenterCallback holds at that moment. A failure while building
 * or starting the client is reported through locationError and leaves locationClient null.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng

suspend fun locateCurrentPosition(
    amap: MutableState<AMap?>,
    locateTrigger: MutableState<Int>,
    mapLoaded: MutableState<Boolean>,
    locationClient: MutableState<AMapLocationClient?>,
    context: Context,
    centerAddress: MutableState<String>,
    latestCenterCallback: State<(MapCoordinate) -> Unit>,
    locationError: MutableState<String?>
) {
    val map = amap.value ?: return
    // A trigger value of zero or less means no location was requested yet, so nothing starts until
    // the counter is positive and the map is loaded.
    if (locateTrigger.value <= 0 || !readBoolean(mapLoaded)) return

    // The previous client is destroyed before a new one is made, so a repeated trigger does not
    // leave an older request running.
    locationClient.value?.onDestroy()
    val newClient = runCatching {
        val client = AMapLocationClient(context.applicationContext)
        val option = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // Once-location delivers a single fix; isOnceLocationLatest asks for the latest fix,
            // and the HTTP timeout is 10,000 ms.
            isOnceLocation = true
            isOnceLocationLatest = true
            isNeedAddress = true
            setHttpTimeOut(10_000)
        }
        client.setLocationOption(option)
        client.setLocationListener { location ->
            if (location?.errorCode == 0) {
                val target = LatLng(location.latitude, location.longitude)
                centerAddress.value = location.address ?: ""
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 16f))
                // The callback is read from State at delivery time, so a lambda replaced after
                // startLocation is still the one invoked; a blank city falls back to the province.
                latestCenterCallback.value.invoke(
                    MapCoordinate(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        address = centerAddress.value,
                        province = location.province.orEmpty(),
                        city = location.city.orEmpty().ifBlank { location.province.orEmpty() },
                        district = location.district.orEmpty()
                    )
                )
                locationError.value = null
            } else {
                // Any non-zero error code, or a null location, stores the SDK's error text or a
                // fixed fallback message.
                locationError.value = location?.errorInfo ?: "当前位置获取失败"
            }
            // Location stops after every callback, success or failure, matching the one-shot
            // option.
            client.stopLocation()
        }
        client.startLocation()
        client
    }.onFailure { error ->
        locationError.value = error.message ?: "当前位置获取失败"
    }.getOrNull()
    // Null here when construction failed, which also clears the reference to the destroyed client.
    locationClient.value = newClient
}
