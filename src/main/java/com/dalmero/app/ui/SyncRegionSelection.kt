package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.ChinaRegion

/**
 * updateRegionSelection for pages that keep the centres as MapCoordinate: the pickers follow the
 * point's region names (selectRegionNames), the point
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
    if (!selectRegionNames(regions, province, city, district, coordinate)) return
    initialMapCenter.value = coordinate
    if (setSelection) selectedCenter.value = coordinate
}
