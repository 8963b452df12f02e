/*
 * Looks up buildings by name within a city, keeps results whose province and city match the
 * selection, and turns them into deduplicated suggestions with a fallback name and address. The
 * district is passed empty to the region check, so it does not narrow results. Unlike the other
 * lookups here, a failing search throws to the caller.
 */
package com.dalmero.app.ui

import android.content.Context
import com.amap.api.services.poisearch.PoiSearch
import com.dalmero.app.data.repository.RegionMatcher

internal suspend fun searchBuildingSuggestions(
    keyword: String,
    city: String,
    context: Context,
    province: String
): List<BuildingSuggestion> {
    // A blank keyword throws IllegalArgumentException before any network call.
    require(keyword.isNotBlank()) { "请输入楼盘或大厦名称" }
    // One city-limited page of up to 50 results with extended fields; the empty string means no
    // category filter.
    val query = PoiSearch.Query(keyword.trim(), "", city).apply {
        setPageSize(50)
        setPageNum(1)
        setCityLimit(true)
        setExtensions("all")
    }
    return PoiSearch(context.applicationContext, query).searchPOI().pois.orEmpty()
        .filter { poi ->
            RegionMatcher.isRegionMatch(
                selectedProvince = province,
                selectedCity = city,
                selectedDistrict = "",
                rProvince = poi.provinceName,
                rCity = poi.cityName,
                rDistrict = poi.adName
            )
        }
        .mapNotNull { poi ->
            val point = poi.latLonPoint ?: return@mapNotNull null
            BuildingSuggestion(
                poiId = poi.poiId.orEmpty(),
                name = poi.title.orEmpty().ifBlank { "未命名楼宇" },
                address = poi.snippet.orEmpty().ifBlank {
                    // Without a snippet, city and district names are joined with no separator:
                    // city "A" and district "B" give "AB", and both blank give an empty address.
                    listOf(poi.cityName, poi.adName).filter { !it.isNullOrBlank() }.joinToString("")
                },
                latitude = point.latitude,
                longitude = point.longitude
            )
        }
        .distinctBy { suggestion ->
            suggestion.poiId.ifBlank { "${suggestion.name}-${suggestion.latitude}-${suggestion.longitude}" }
        }
}
