/*
 * Defers map setup until the TextureMapView has a usable size. The listener, registered for layout
 * changes, ignores each layout with zero width or height. On the first sized layout it unregisters
 * itself and posts a MapInitRunnable to the view, handing on the same states, flags, scope and
 * context it was built with.
 */
package com.dalmero.app.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.a0_2
import com.amap.api.maps.TextureMapView
import com.dalmero.app.model.TaskType
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the attached TextureMapView's first layout with a size, then stops listening and posts
 * map setup (MapInitRunnable) with the same states the attach listener holds.
 */
class MapLayoutListener(
    val mapView: TextureMapView,
    val attachedFlag: Ref.BooleanRef,
    val attachListener: MapViewAttachListener,
    val lifecycleOwner: androidx.lifecycle.z_2,
    val pageState: a0_2<Any?>,
    val loadingState: a0_2<Any?>,
    val errorState: a0_2<Any?>,
    val loadedFlag: AtomicBoolean,
    val taskType: TaskType,
    val scope: CoroutineScope,
    val mapState: a0_2<Any?>,
    val cameraState: a0_2<Any?>,
    val markerState: a0_2<Any?>,
    val routeState: a0_2<Any?>,
    val context: Context,
    val overlayState: a0_2<Any?>,
    val zoomState: a0_2<Any?>,
    val trackState: a0_2<Any?>,
    val locationState: a0_2<Any?>,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // A layout from left 0 to right 0 has width 0, so it is skipped and the listener waits for
        // a later layout.
        if (right - left <= 0 || bottom - top <= 0) return
        // Unregistering before posting means later resizes never queue a second setup.
        mapView.removeOnLayoutChangeListener(this)
        // Posting runs the setup later on the UI thread, outside this layout callback.
        mapView.post(
            MapInitRunnable(mapView, attachedFlag, attachListener, lifecycleOwner, pageState, loadingState, errorState, loadedFlag, taskType, scope, mapState, cameraState, markerState, routeState, context, overlayState, zoomState, trackState, locationState),
        )
    }
}
