/*
 * Draws a single radius circle for NEARBY tasks, centered on the camera target at the time of the
 * call; the previous circle is removed first, so only one remains.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.dalmero.app.model.TaskType

suspend fun updateRadiusCircle(
    type: TaskType,
    radiusKm: Int,
    amap: MutableState<AMap?>,
    mapLoaded: MutableState<Boolean>,
    radiusCircle: MutableState<Circle?>
) {
    val map = amap.value ?: return
    if (!readBoolean(mapLoaded) || type != TaskType.NEARBY) return

    radiusCircle.value?.remove()
    radiusCircle.value = map.addCircle(
        CircleOptions()
            .center(map.cameraPosition.target)
            .radius(radiusKm * 1000.0)
            .fillColor(0x224A83F3)
            .strokeColor(0xAA3478D4.toInt())
            .strokeWidth(2f)
    )
}
