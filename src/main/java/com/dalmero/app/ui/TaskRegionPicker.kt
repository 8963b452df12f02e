/*
 * Shows a map preview for the collector once an AMap key exists, and until then shows only a
 * status text. The composable remembers a set of mutable states and passes these same objects into
 * AmapViewFactory. The factory writes the view, the AMap, the loaded flag, the errors and the
 * centre address into them, and the effects and the text rows read them back. Each LaunchedEffect
 * is keyed on the AMap, the loaded flag and its own input, so it runs again once the map is ready
 * and whenever that input changes. The second overload forwards the restart call with a modifier
 * chosen from its default flags.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.i_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.Marker
import com.dalmero.app.model.TaskType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/** The start point a task form hands the map (null until one is chosen). */
typealias RegionSelection = MapCoordinate?

/**
 * The collector's preview map. Until the AMap key is there it shows the loading or error text;
 * then the TextureMapView (built by AmapViewFactory) follows the chosen region, draws the nearby
 * radius and the preview markers for the keyword, and reports a dragged-to centre to [onCenterChanged].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TaskRegionPicker(
    type: TaskType, amapKey: String?, preparingAmap: Boolean, amapError: String?, province: String, city: String,
    district: String, keyword: String, radiusKm: Int, regionSelectionVersion: Int, onCenterChanged: Function1<*, *>,
    initialCenter: MapCoordinate?, modifier: Modifier = Modifier,
) {
    // With no usable key, it shows the loading text while preparing. Otherwise it shows the given
    // error, or the fallback when that is null, and returns before any map state is remembered.
    if (amapKey.isNullOrBlank()) {
        Text(if (preparingAmap) "地图加载中…" else amapError ?: "地图暂不可用", modifier)
        return
    }
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    val mapView = remember { mutableStateOf<TextureMapView?>(null) }
    val mapLoaded = remember { mutableStateOf(false) }
    val mapLoadSlow = remember { mutableStateOf(false) }
    val userMovedMap = remember { AtomicBoolean(false) }
    val radiusCircle = remember { mutableStateOf<Circle?>(null) }
    // The factory lambda captures this holder once, so it still reads the current radius after
    // later recompositions.
    val latestRadius = rememberUpdatedState(radiusKm)
    val reverseGeocodeJob = remember { mutableStateOf<Job?>(null) }
    val centerAddress = remember { mutableStateOf("") }
    // The centre callback is wrapped the same way, so code holding the state always calls the
    // newest onCenterChanged.
    val latestCenterCallback = rememberUpdatedState(unchecked<(MapCoordinate) -> Unit>(onCenterChanged))
    val amap = remember { mutableStateOf<AMap?>(null) }
    val mapInitError = remember { mutableStateOf<String?>(null) }
    val previewMarkers = remember { mutableStateOf<List<Marker>>(emptyList()) }
    // The three names are joined with no separator, for example "浙江省" + "杭州市" + "西湖区" gives
    // "浙江省杭州市西湖区". A change to any one of them restarts the effect keyed on this string.
    val regionQuery = "$province$city$district"
    val loaded = mapLoaded.value
    // This is keyed on the view, so it starts when the factory stores a new TextureMapView.
    LaunchedEffect(mapView.value) { awaitMapLoadTimeout(mapView, mapLoaded, mapLoadSlow) }
    LaunchedEffect(amap.value, loaded, initialCenter) { moveToInitialCenter(initialCenter, amap, mapLoaded) }
    LaunchedEffect(amap.value, loaded, regionQuery) { moveToRegionCenter(type, initialCenter, regionQuery, amap, mapLoaded, context, city) }
    // regionSelectionVersion is a key here, so raising it reruns the nearby move even when the
    // region names are unchanged.
    LaunchedEffect(amap.value, loaded, regionSelectionVersion) {
        moveToNearbyRegion(type, regionSelectionVersion, regionQuery, district, city, province, amap, mapLoaded, context, centerAddress, latestCenterCallback)
    }
    LaunchedEffect(amap.value, loaded, radiusKm) { updateRadiusCircle(type, radiusKm, amap, mapLoaded, radiusCircle) }
    LaunchedEffect(amap.value, loaded, keyword, province, city, district) {
        refreshPreviewMarkers(type, "", keyword, province, city, district, amap, mapLoaded, context, previewMarkers)
    }
    // The view follows the screen's lifecycle once it is set up.
    DisposableEffect(lifecycleOwner, mapView.value) {
        // The observer reads mapView.value when each event arrives, so it acts on whichever view
        // is current at that moment.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) mapView.value?.onResume()
            if (event == Lifecycle.Event.ON_PAUSE) mapView.value?.onPause()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer is removed when the composable leaves or when either key changes, so no
        // observer stays behind on an old lifecycle or view.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Column(modifier) {
        // The factory runs when AndroidView creates its view. The casts only widen the type
        // parameters, and the factory receives the same state objects the effects above read.
        AndroidView(
            factory = { ctx: Context ->
                AmapViewFactory(
                    lifecycleOwner, mapView as androidx.compose.runtime.MutableState<Any?>, mapLoaded as androidx.compose.runtime.MutableState<Any?>,
                    mapLoadSlow as androidx.compose.runtime.MutableState<Any?>, userMovedMap, type, scope, mapLoaded as androidx.compose.runtime.MutableState<Any?>,
                    radiusCircle as androidx.compose.runtime.MutableState<Any?>, latestRadius as androidx.compose.runtime.MutableState<Any?>,
                    reverseGeocodeJob as androidx.compose.runtime.MutableState<Any?>, context, centerAddress as androidx.compose.runtime.MutableState<Any?>,
                    latestCenterCallback as androidx.compose.runtime.MutableState<Any?>, amap as androidx.compose.runtime.MutableState<Any?>,
                    mapInitError as androidx.compose.runtime.MutableState<Any?>,
                )(ctx) as TextureMapView
            },
            modifier = Modifier.fillMaxWidth().weight(1f),
        )
        // A setup error from the factory appears under the map.
        mapInitError.value?.let { Text(it) }
        // The centre address appears only after something has written a non-blank value into it.
        if (centerAddress.value.isNotBlank()) Text(centerAddress.value)
    }
}

/** [value] as [T] unchecked: a handler that is also a Function0 (StateCallback) fails a cast to a one-argument function type. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any?): T = value as T

/** TaskRegionPicker as its restart lambda (TaskSearchBar) calls it, with the composer; bit 12 of [defaultFlags] means no modifier. */
fun TaskRegionPicker(
    type: TaskType, amapKey: String?, preparingAmap: Boolean, amapError: String?, province: String, city: String,
    district: String, keyword: String, radiusKm: Int, regionSelectionVersion: Int, onCenterChanged: Function1<*, *>,
    initialCenter: MapCoordinate?, modifier: Modifier?, composer: i_2, changed: Int, changed2: Int, defaultFlags: Int,
) = androidx.compose.runtime.callComposable(composer) {
    // When bit 0x1000 (4096) of defaultFlags is set, the passed modifier is ignored. Otherwise the
    // given modifier is used, or Modifier when it is null.
    TaskRegionPicker(
        type, amapKey, preparingAmap, amapError, province, city, district, keyword, radiusKm, regionSelectionVersion,
        onCenterChanged, initialCenter, if (defaultFlags and 0x1000 != 0) Modifier else modifier ?: Modifier,
    )
}
