package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.model.TaskType

/**
 * The collector form's inputs as query parameters, named as SearchSpec's fields, blank values left
 * out: a BUILDING search is centred on the chosen building, a NEARBY one on the chosen centre.
 */
internal fun buildQueryParams(
    type: TaskType,
    province: MutableState<String>,
    city: MutableState<String>,
    district: MutableState<String>,
    keyword: MutableState<String>,
    radius: MutableState<String>,
    selectedBuilding: MutableState<BuildingSuggestion?>,
    selectedCenter: MutableState<BuildingSuggestion?>,
): Map<String, String> {
    val params = linkedMapOf(
        "taskType" to type.name,
        "province" to province.value.trim(),
        "city" to city.value.trim(),
        "district" to district.value.trim(),
        "keyword" to keyword.value.trim(),
    )
    val center = when (type) {
        TaskType.BUILDING -> selectedBuilding.value?.also { params["buildingName"] = it.name }
        TaskType.NEARBY -> selectedCenter.value?.also { params["radiusKm"] = radius.value.trim() }
        TaskType.MAP -> null
    }
    if (center != null) {
        params["centerLatitude"] = center.latitude.toString()
        params["centerLongitude"] = center.longitude.toString()
        params["centerAddress"] = center.address
    }
    return params.filterValues { it.isNotBlank() }
}
