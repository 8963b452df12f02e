/*
 * Reverse-geocodes the camera target on the IO dispatcher, then stores the formatted address and
 * reports the target as the new center. When the lookup yields null, the coordinate is still
 * reported with empty address fields, and a blank city falls back to the province.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.amap.api.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onCameraChangeFinished(
    target: LatLng,
    context: Context,
    centerAddress: MutableState<String>,
    latestCenterCallback: State<(MapCoordinate) -> Unit>
) {
    val address = withContext(Dispatchers.IO) {
        regeocodeCenter(context, target)
    }
    centerAddress.value = address?.formatAddress.orEmpty()
    latestCenterCallback.value.invoke(
        MapCoordinate(
            latitude = target.latitude,
            longitude = target.longitude,
            address = address?.formatAddress.orEmpty(),
            province = address?.province.orEmpty(),
            city = address?.city.orEmpty().ifBlank { address?.province.orEmpty() },
            district = address?.district.orEmpty()
        )
    )
}
