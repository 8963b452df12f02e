/*
 * Starts map setup for a TextureMapView once it is attached to a window, waiting for layout to
 * settle first. The first attach sets the shared attachedFlag. If the view is already laid out
 * with no layout pending, a MapInitRunnable is posted to it; otherwise a MapLayoutListener is
 * registered. Both receive this listener along with every shared Compose state, the scope, the
 * context and the task type.
 */
package com.dalmero.app.ui

import android.content.Context
import android.util.Log
import android.view.View
import com.amap.api.maps.TextureMapView
import com.dalmero.app.model.TaskType
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class MapViewAttachListener(
    val attachedFlag: Ref.BooleanRef,
    val mapView: TextureMapView,
    val lifecycleOwner: androidx.lifecycle.z_2,
    val pageState: androidx.compose.runtime.a0_2<Any?>,
    val loadingState: androidx.compose.runtime.a0_2<Any?>,
    val errorState: androidx.compose.runtime.a0_2<Any?>,
    val loadedFlag: AtomicBoolean,
    val taskType: TaskType,
    val scope: kotlinx.coroutines.CoroutineScope,
    val mapState: androidx.compose.runtime.a0_2<Any?>,
    val cameraState: androidx.compose.runtime.a0_2<Any?>,
    val markerState: androidx.compose.runtime.a0_2<Any?>,
    val routeState: androidx.compose.runtime.a0_2<Any?>,
    val context: Context,
    val overlayState: androidx.compose.runtime.a0_2<Any?>,
    val zoomState: androidx.compose.runtime.a0_2<Any?>,
    val trackState: androidx.compose.runtime.a0_2<Any?>,
    val locationState: androidx.compose.runtime.a0_2<Any?>,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(attachedView: View) {
        Log.i("SampleAmap", "TextureMapView attached to window")
        // attachedFlag is a shared Ref that is also handed to the runnable and the layout
        // listener. Once it is true, every later attach returns right after logging.
        if (attachedFlag.element) return
        attachedFlag.element = true
        // isLaidOut true with isLayoutRequested false means the current size is settled. post()
        // queues the runnable on the view rather than running it inside this callback.
        if (mapView.isLaidOut && !mapView.isLayoutRequested) {
            mapView.post(
                MapInitRunnable(mapView, attachedFlag, this, lifecycleOwner, pageState, loadingState, errorState, loadedFlag, taskType, scope, mapState, cameraState, markerState, routeState, context, overlayState, zoomState, trackState, locationState),
            )
            return
        }
        mapView.addOnLayoutChangeListener(
            MapLayoutListener(
                mapView = mapView,
                attachedFlag = attachedFlag,
                attachListener = this,
                lifecycleOwner = lifecycleOwner,
                pageState = pageState,
                loadingState = loadingState,
                errorState = errorState,
                loadedFlag = loadedFlag,
                taskType = taskType,
                scope = scope,
                mapState = mapState,
                cameraState = cameraState,
                markerState = markerState,
                routeState = routeState,
                context = context,
                overlayState = overlayState,
                zoomState = zoomState,
                trackState = trackState,
                locationState = locationState,
            ),
        )
    }

    /**
     * This callback only logs. attachedFlag is not reset here, so a later reattach stops at the
     * guard.
     */
    override fun onViewDetachedFromWindow(detachedView: View) {
        Log.i("SampleAmap", "TextureMapView detached from window")
    }
}
