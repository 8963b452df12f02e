/*
 * Searches POIs for the current keyword and replaces the map's preview markers with one marker per
 * result that has a coordinate, titled with the POI name and showing its phone number as the
 * snippet. NEARBY tasks, an unloaded map and a blank keyword all return before searching.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.dalmero.app.data.repository.PoiQuerySpec
import com.dalmero.app.data.repository.SearchKeywords
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.TaskType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun refreshPreviewMarkers(
    type: TaskType,
    buildingName: String,
    keyword: String,
    selectedProvince: String,
    city: String,
    selectedDistrict: String,
    amap: MutableState<AMap?>,
    mapLoaded: MutableState<Boolean>,
    context: Context,
    previewMarkers: MutableState<List<Marker>>
) {
    val map = amap.value ?: return
    if (!readBoolean(mapLoaded)) return

    if (type == TaskType.NEARBY) return

    val keywordText = when (type) {
        // For BUILDING, the building name and keyword are joined and trimmed, so a building
        // "Tower" with an empty keyword searches "Tower".
        TaskType.BUILDING -> "$buildingName $keyword".trim()
        TaskType.MAP -> keyword.trim()
        else -> keyword.trim()
    }
    if (keywordText.isBlank()) return

    // Cancellation during this 350 ms delay stops the call before any search, so rapid
    // re-invocations that cancel the previous one only search for the last input.
    delay(350)
    // MAP tasks use at most the first three generated query specs; all other types use a single
    // spec built from keywordText.
    val querySpecs = when (type) {
        TaskType.MAP -> SearchKeywords.buildSearchKeywords(
            SearchSpec(
                taskType = type,
                province = selectedProvince,
                city = city,
                district = selectedDistrict,
                keyword = keyword.trim()
            )
        ).take(3)
        else -> listOf(PoiQuerySpec(keywordText))
    }
    val pois = withContext(Dispatchers.IO) {
        searchPoiForQueries(querySpecs, city, context, selectedProvince, selectedDistrict)
    }
    // Old markers are removed only after the search returns, so they stay on screen until
    // replacements are ready.
    previewMarkers.value.forEach { it.remove() }
    previewMarkers.value = pois.mapNotNull { poi ->
        poi.latLonPoint?.let {
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(it.latitude, it.longitude))
                    .title(poi.title)
                    .snippet(poi.tel)
            )
        }
    }
}
