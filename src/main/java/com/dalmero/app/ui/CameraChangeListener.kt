/*
 * Reacts to the end of each map camera move by redrawing a radius circle and reverse geocoding the
 * new center. The circle handle and the running geocode job are kept in caller-owned
 * MutableStates, so each finished move replaces the previous ones. userMovedMap is set elsewhere
 * and consumed here.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.dalmero.app.model.TaskType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class CameraChangeListener(
    val taskType: TaskType,
    val map: AMap,
    val userMovedMap: AtomicBoolean,
    val scope: CoroutineScope,
    val enabled: MutableState<Boolean>,
    val circle: MutableState<Circle?>,
    val radiusKm: MutableState<Int>,
    val reverseGeocodeJob: MutableState<Job?>,
    val context: Context,
    val districtName: MutableState<String>,
    val latestCenterCallback: State<(MapCoordinate) -> Unit>
) : AMap.OnCameraChangeListener {
    override fun onCameraChange(position: CameraPosition) = Unit

    override fun onCameraChangeFinish(position: CameraPosition) {
        // While disabled, the old circle stays on the map and no lookup starts.
        if (!enabled.value) return
        val target = position.target
        // Clear old circle
        circle.value?.remove()

        // Draw the search radius around the new center in nearby mode
        if (taskType == TaskType.NEARBY) {
            // radiusKm is in kilometres and the circle radius is in metres, so 3 becomes 3000.0.
            val circleOptions = CircleOptions()
                .center(target)
                .radius(radiusKm.value * 1000.0)
                .fillColor(0x224A83F3)
                .strokeColor(0xAA3478D4.toInt())
                .strokeWidth(2f)
            circle.value = map.addCircle(circleOptions)
            // In nearby mode reverse geocode only after the user moved the map; the flag is cleared here
            if (!userMovedMap.getAndSet(false)) return
        }

        // Other task types reach this point after every finished move. Cancelling first stops an
        // earlier lookup that is still running before the new one starts.
        reverseGeocodeJob.value?.cancel()
        reverseGeocodeJob.value = scope.launch {
            onCameraChangeFinished(target, context, districtName, latestCenterCallback)
        }
    }
}
