/*
 * Starts a one-shot location fix with the AMap client. A successful result feeds the coordinate
 * and address parts into updateRegionSelection, which sets the region and map centre. The trigger
 * counter gates the start. Any previous client held in locationClient is destroyed before a new
 * one replaces it, and the listener stops the client after its callback.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.dalmero.app.data.local.ChinaRegion

internal suspend fun `CollectorScreenStartLocation`(
    amapKey: String?,
    locationTrigger: MutableState<Int>,
    locationClient: MutableState<AMapLocationClient?>,
    context: Context,
    regions: List<ChinaRegion>,
    province: MutableState<String>,
    city: MutableState<String>,
    district: MutableState<String>,
    selectedCenter: MutableState<String>,
    initialMapCenter: MutableState<String>
) {
                // Nothing happens until the trigger has been raised above 0 and a non-blank key is
                // present.
                if (locationTrigger.value <= 0 || amapKey.isNullOrBlank()) return
                // Destroying the prior client before creating a new one means this code keeps at
                // most one client in the shared state.
                locationClient.value?.onDestroy()
                runCatching {
                    val client = AMapLocationClient(context.applicationContext)
                    val option = AMapLocationClientOption().apply {
                        locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                        isOnceLocation = true
                        isOnceLocationLatest = true
                        isNeedAddress = true
                        // The timeout is in milliseconds, so 10000 is 10 seconds.
                        httpTimeOut = 10000
                    }
                    client.setLocationOption(option)
                    client.setLocationListener { location ->
                        if (location != null && location.errorCode == 0) {
                            // Only a non-null location with error code 0 updates the selection.
                            // When the city is blank the province stands in, so a province X with
                            // an empty city passes X as both.
                            updateRegionSelection(
                                regions = regions,
                                province = province,
                                city = city,
                                district = district,
                                selectedCenter = selectedCenter,
                                initialMapCenter = initialMapCenter,
                                coordinate = MapCoordinate(
                                    latitude = location.latitude,
                                    longitude = location.longitude,
                                    address = location.address.orEmpty(),
                                    province = location.province.orEmpty(),
                                    city = location.city.orEmpty().ifBlank { location.province.orEmpty() },
                                    district = location.district.orEmpty()
                                ),
                                setSelection = true
                            )
                        }
                        // Stops the client after any callback, whether or not the fix succeeded.
                        client.stopLocation()
                    }
                    client.startLocation()
                    locationClient.value = client
                }.onFailure {
                    // If setup throws, the shared client is cleared, and the earlier one was
                    // already destroyed above.
                    locationClient.value = null
                }
            
}
