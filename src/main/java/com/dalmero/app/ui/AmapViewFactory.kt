/*
 * Builds an AMap TextureMapView from the Context it receives and leaves all further map setup to a
 * listener that runs when the view is attached to a window. Each invoke creates the view, logs
 * that it is waiting, and registers a MapViewAttachListener. That listener gets the view, a new
 * flag, the lifecycle owner through asZ, every captured state through asA0, and the remaining
 * fields as they are. The view is returned at once, so nothing about the map is ready when the
 * caller first receives it.
 */
package com.dalmero.app.ui

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asZ
import com.amap.api.maps.TextureMapView
import com.dalmero.app.model.TaskType
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AmapViewFactory(
    val lifecycleOwner: LifecycleOwner,
    val mapViewState: MutableState<Any?>,
    val mapLoadedState: MutableState<Any?>,
    val mapLoadSlowState: MutableState<Any?>,
    val userMovedMap: AtomicBoolean,
    val type: TaskType,
    val scope: CoroutineScope,
    val latestMapLoaded: MutableState<Any?>,
    val radiusCircleState: MutableState<Any?>,
    val latestRadius: MutableState<Any?>,
    val reverseGeocodeJob: MutableState<Any?>,
    val context: Context,
    val centerAddress: MutableState<Any?>,
    val latestCenterCallback: MutableState<Any?>,
    val amap: MutableState<Any?>,
    val mapInitError: MutableState<Any?>,
) : Function1<Any?, Any> {
override fun invoke(p1: Any?): Any {
    // p1 must be a Context; any other value throws ClassCastException before a view exists.
    val view = TextureMapView(p1 as Context)
    Log.i("DalmeroAmap", "Created AMap TextureMapView; waiting for window attachment")
    // A separate BooleanRef, starting false, is made for each created view and shared only with
    // that view's listener.
    val attachCallbackInvoked = Ref.BooleanRef()
    view.addOnAttachStateChangeListener(MapViewAttachListener(attachCallbackInvoked, view, asZ(lifecycleOwner), asA0(mapViewState), asA0(mapLoadedState), asA0(mapLoadSlowState), userMovedMap, type, scope, asA0(latestMapLoaded), asA0(radiusCircleState), asA0(latestRadius), asA0(reverseGeocodeJob), context, asA0(centerAddress), asA0(latestCenterCallback), asA0(amap), asA0(mapInitError)))
    return view
}
}
