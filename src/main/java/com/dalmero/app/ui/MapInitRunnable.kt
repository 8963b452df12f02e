/*
 * Sets up an AMap TextureMapView once it is attached and measured, and links its map to Compose
 * state holders. If the view is detached or has a zero size, run sets readyFlag to false and
 * returns. Otherwise it creates the view, publishes it, installs load, touch and camera-change
 * listeners, publishes the map, and resumes the view if the lifecycle is already resumed. Any
 * exception during that setup is stored in errorMessage instead of being thrown.
 */
package com.dalmero.app.ui

import android.content.Context
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.a0_2
import androidx.lifecycle.Lifecycle

import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.Circle
import com.dalmero.app.model.TaskType

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class MapInitRunnable(
    val mapView: TextureMapView,
    val readyFlag: kotlin.jvm.internal.Ref.BooleanRef,
    attachListener: MapViewAttachListener,
    val lifecycleOwner: androidx.lifecycle.z_2,
    val mapViewState: a0_2<Any?>,
    val mapLoadedState: a0_2<Any?>,
    val mapReadyState: a0_2<Any?>,
    val touchedFlag: AtomicBoolean,
    val taskType: TaskType,
    val scope: CoroutineScope,
    cameraTargetState: a0_2<Any?>,
    val cameraZoomState: a0_2<Any?>,
    mapState: a0_2<Any?>,
    val cameraState: a0_2<Any?>,
    val context: Context,
    val zoomState: a0_2<Any?>,
    markerState: a0_2<Any?>,
    val mapInstanceState: a0_2<Any?>,
    val errorMessage: a0_2<Any?>
) : Runnable {
    /**
     * These three holders are kept as read-only State. In run, cameraTargetState and mapState are
     * cast back to MutableState, and markerState to a State holding a callback, before they reach
     * CameraChangeListener.
     */
    val cameraTargetState: State<*> = cameraTargetState
    val mapState: State<*> = mapState
    val markerState: State<*> = markerState

    override fun run() {
        // The map can only be set up once the view is attached and measured.
        if(!mapView.isAttachedToWindow || mapView.width <= 0 || mapView.height <= 0) {
            // Example: a view that is attached but not yet laid out reports width 0, so this
            // branch runs and onCreate is never called.
            readyFlag.element = false
            Log.w(
                ("DalmeroAmap"),
                ("TextureMapView is not ready for initialization: attached=${mapView.isAttachedToWindow}, size=${mapView.width}x${mapView.height}")
            )
            return
        }
        // The steps run in order inside runCatching. A throw partway through leaves earlier
        // assignments such as mapViewState in place, and every later step, including onResume, is
        // skipped.
        val result = runCatching {
            Log.i(
                ("DalmeroAmap"),
                ("Initializing attached AMap TextureMapView; size=${mapView.width}x${mapView.height}")
            )
            mapView.onCreate(null)
            mapViewState.value = mapView
            val aMap = mapView.map
            aMap.setOnMapLoadedListener(
                MapLoadedListener(
                    mapLoadedState,
                    mapReadyState
                )
            )
            aMap.uiSettings.isZoomControlsEnabled = false
            aMap.uiSettings.isCompassEnabled = true
            aMap.uiSettings.isScaleControlsEnabled = true
            aMap.setOnMapTouchListener(
                MapTouchListener(
                    touchedFlag
                )
            )
            // touchedFlag is the same instance given to MapTouchListener, so both listeners share
            // it. A state holder of the wrong type fails its cast here, and the failure ends up in
            // errorMessage.
            aMap.setOnCameraChangeListener(
                CameraChangeListener(
                    taskType,
                    aMap,
                    touchedFlag,
                    scope,
                    cameraTargetState as MutableState<Boolean>,
                    cameraZoomState as MutableState<Circle?>,
                    mapState as MutableState<Int>,
                    cameraState as MutableState<Job?>,
                    context,
                    zoomState as MutableState<String>,
                    markerState as State<(MapCoordinate) -> Unit>
                )
            )
            // The map is published only after its listeners and UI settings are in place.
            mapInstanceState.value = aMap
            // onCreate has only just run, so if the owner is already RESUMED the view is resumed
            // by hand. In any earlier state, no onResume is issued here.
            if(lifecycleOwner.c().currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                Log.i(("DalmeroAmap"), ("TextureMapView initial onResume after attachment"))
                mapView.onResume()
            }
        }
        val failure = result.exceptionOrNull()
        if(failure != null) {
            // The exception's own message is used first; the fixed text is used only when that
            // message is null.
            errorMessage.value = failure.message ?: ("\u5730\u56fe\u63a7\u4ef6\u521d\u59cb\u5316\u5931\u8d25")
            Log.e(("DalmeroAmap"), ("TextureMapView initialization failed"), failure)
        }
    }
}
