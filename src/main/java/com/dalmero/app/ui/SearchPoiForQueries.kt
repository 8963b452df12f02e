/*
 * Runs one city-limited POI search per query spec, keeps results inside the selected province,
 * city and district, and merges them into one list of at most 20. A spec whose search throws
 * contributes nothing, so the other specs still return results.
 */
package com.dalmero.app.ui

import android.content.Context
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.dalmero.app.data.repository.PoiQuerySpec
import com.dalmero.app.data.repository.RegionMatcher

suspend fun searchPoiForQueries(
    querySpecs: List<PoiQuerySpec>,
    city: String,
    context: Context,
    selectedProvince: String,
    selectedDistrict: String
): List<PoiItem> {
    val collected = mutableListOf<PoiItem>()
    querySpecs.forEach { spec ->
        val pois = runCatching {
            val query = PoiSearch.Query(spec.keyword, spec.category, city).apply {
                // Each spec fetches only the first page of 20, so three specs can gather up to 60
                // before deduplication and the final cap.
                setPageSize(20)
                setPageNum(1)
                setCityLimit(true)
            }
            PoiSearch(context.applicationContext, query).searchPOI().pois.orEmpty().filter { poi ->
                RegionMatcher.isRegionMatch(
                    selectedProvince = selectedProvince,
                    selectedCity = city,
                    selectedDistrict = selectedDistrict,
                    rProvince = poi.provinceName,
                    rCity = poi.cityName,
                    rDistrict = poi.adName
                )
            }
        }.getOrDefault(emptyList())
        collected += pois
    }
    // POIs without an id are deduplicated by title and position.
    return collected.distinctBy {
        // The first occurrence of each key is kept, so earlier specs take priority when trimming
        // to 20.
        it.poiId.orEmpty().ifBlank { "${it.title}-${it.latLonPoint}" }
    }.take(20)
}
