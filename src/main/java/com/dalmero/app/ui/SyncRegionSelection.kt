package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.ChinaRegion

/**
 * updateRegionSelection for pages that keep the centres as MapCoordinate: the pickers follow the
 * point's province, city and district by name (with or without their 省/市/区/县 suffix), the point
 * becomes the map's initial centre and, with [setSelection], the chosen centre too.
 */
internal fun syncRegionSelection(
    regions: List<ChinaRegion>,
    province: MutableState<String>,
    city: MutableState<String>,
    district: MutableState<String>,
    selectedCenter: MutableState<MapCoordinate?>,
    initialMapCenter: MutableState<MapCoordinate?>,
    coordinate: MapCoordinate,
    setSelection: Boolean,
) {
    fun List<ChinaRegion>.match(name: String) = firstOrNull { it.name == name || it.name.trimEnd('省', '市', '区', '县') == name.trimEnd('省', '市', '区', '县') }
    val p = regions.match(coordinate.province) ?: return
    val c = p.children.match(coordinate.city)
    province.value = p.name
    city.value = c?.name.orEmpty()
    district.value = c?.children?.match(coordinate.district)?.name.orEmpty()
    initialMapCenter.value = coordinate
    if (setSelection) selectedCenter.value = coordinate
}
