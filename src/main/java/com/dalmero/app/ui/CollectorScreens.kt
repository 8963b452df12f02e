package com.dalmero.app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.amap.api.location.AMapLocationClient
import com.dalmero.app.data.local.ChinaRegion
import com.dalmero.app.data.local.ChinaRegions
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.TaskType

/**
 * Sets the pickers to [coordinate]'s province, city and district, matched by name in [regions] with or
 * without their 省/市/区/县 suffix; false (nothing set) when the province isn't among them.
 */
internal fun selectRegionNames(
    regions: List<ChinaRegion>,
    province: MutableState<String>,
    city: MutableState<String>,
    district: MutableState<String>,
    coordinate: MapCoordinate,
): Boolean {
    fun List<ChinaRegion>.match(name: String) = firstOrNull { it.name == name || it.name.trimEnd('省', '市', '区', '县') == name.trimEnd('省', '市', '区', '县') }
    val p = regions.match(coordinate.province) ?: return false
    val c = p.children.match(coordinate.city)
    province.value = p.name
    city.value = c?.name.orEmpty()
    district.value = c?.children?.match(coordinate.district)?.name.orEmpty()
    return true
}

/**
 * Writes a located point into the region pickers: province, city and district are matched by name
 * (with or without their 省/市/区/县 suffix) in [regions]; with [setSelection] the point also
 * becomes the chosen map centre, kept as "lat,lng,address".
 */
internal fun updateRegionSelection(
    regions: List<ChinaRegion>,
    province: MutableState<String>,
    city: MutableState<String>,
    district: MutableState<String>,
    selectedCenter: MutableState<String>,
    initialMapCenter: MutableState<String>,
    coordinate: MapCoordinate,
    setSelection: Boolean,
) {
    if (!selectRegionNames(regions, province, city, district, coordinate)) return
    val point = "${coordinate.latitude},${coordinate.longitude},${coordinate.address}"
    initialMapCenter.value = point
    if (setSelection) selectedCenter.value = point
}

/** A labelled dropdown over [options]; shows [label] until a value is chosen. */
@Composable
internal fun RegionPicker(label: String, value: String, options: List<String>, enabled: Boolean = true, onSelect: (String) -> Unit) {
    val open = remember { mutableStateOf(false) }
    Box {
        OutlinedButton(onClick = { open.value = true }, enabled = enabled && options.isNotEmpty()) { Text(value.ifBlank { label }) }
        DropdownMenu(expanded = open.value, onDismissRequest = { open.value = false }) {
            options.forEach { option -> DropdownMenuItem(text = { Text(option) }, onClick = { open.value = false; onSelect(option) }) }
        }
    }
}

/** The children of the region named [name] in this list (the cities of a province, the districts of a city). */
internal fun List<ChinaRegion>.childrenOf(name: String): List<ChinaRegion> = firstOrNull { it.name == name }?.children.orEmpty()

/** Province, city and district pickers over the region tree; a new province or city clears the levels below. */
@Composable
internal fun RegionPickers(regions: List<ChinaRegion>, province: MutableState<String>, city: MutableState<String>, district: MutableState<String>, provinceEnabled: Boolean = true) {
    val cities = regions.childrenOf(province.value)
    val districts = cities.childrenOf(city.value)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        RegionPicker("选择省份", province.value, regions.map { it.name }, provinceEnabled) { province.value = it; city.value = ""; district.value = "" }
        RegionPicker("选择城市", city.value, cities.map { it.name }) { city.value = it; district.value = "" }
        RegionPicker("选择区县", district.value, districts.map { it.name }) { district.value = it }
    }
}

/** TaskDetailContent as TaskDetailScreen (its restart lambda) calls it, with the composer. */
@Suppress("UNCHECKED_CAST")
fun TaskDetailContent(
    taskType: TaskType, enabled: Boolean, amapKey: String?, preparingAmap: Boolean, amapError: String?,
    onPrepareMap: Function0<*>, onBack: Function0<*>, onCollect: Function1<*, *>, composer: Any, changed: Int,
) = androidx.compose.runtime.callComposable(composer) {
    TaskDetailContent(taskType, enabled, amapKey, preparingAmap, amapError, onPrepareMap as () -> Unit, onBack as () -> Unit, onCollect as (SearchSpec) -> Unit)
}

/**
 * The collector page for a MAP, NEARBY or BUILDING task: the title bar with the locate button, the
 * task body (BuildingSearchContent) and the start bar (TaskSelectionContent), over states held here.
 * [enabled]: the province stays changeable once chosen (a diamond member). The start hands the spec to onCollect.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TaskDetailContent(
    taskType: TaskType, enabled: Boolean, amapKey: String?, preparingAmap: Boolean, amapError: String?,
    onPrepareMap: () -> Unit, onBack: () -> Unit, onCollect: (SearchSpec) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val provinces = remember { ChinaRegions.load(context) }
    val province = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val district = remember { mutableStateOf("") }
    val keyword = remember { mutableStateOf("") }
    val radiusKm = remember { mutableStateOf(3) }
    val regionVersion = remember { mutableStateOf(0) }
    val showMap = remember { mutableStateOf(false) }
    val initialCenter = remember { mutableStateOf<MapLocation?>(null) }
    val selectedSite = remember { mutableStateOf<MapLocation?>(null) }
    // BuildingSearchContent types the found and chosen buildings as lists of names; its handlers
    // hold the suggestions and the one chosen building in them.
    val buildings = remember { mutableStateOf<List<String>>(emptyList()) }
    val selectedBuilding = remember { mutableStateOf<BuildingSuggestion?>(null) }
    val buildingQuery = remember { mutableStateOf("") }
    val buildingSearching = remember { mutableStateOf(false) }
    val buildingError = remember { mutableStateOf<String?>(null) }
    val locateTrigger = remember { mutableStateOf(0) }
    val showLocationUsage = remember { mutableStateOf(false) }
    val locationError = remember { mutableStateOf<Any?>(null) }
    val locationClient = remember { mutableStateOf<AMapLocationClient?>(null) }
    // The located point as CollectorScreenStartLocation keeps it: "lat,lng,address".
    val locatedCenter = remember { mutableStateOf("") }
    val locatedMapCenter = remember { mutableStateOf("") }
    val permissions = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        remember { LocationPickerCallbacks(showLocationUsage as MutableState<Any?>, locateTrigger as MutableState<Any?>, locationError, 0) },
    )
    LaunchedEffect(Unit) { onPrepareMap() }
    LaunchedEffect(locateTrigger.value, amapKey) {
        CollectorScreenStartLocation(amapKey, locateTrigger, locationClient, context, provinces, province, city, district, locatedCenter, locatedMapCenter)
    }
    // The located point becomes the chosen centre and the map's start.
    LaunchedEffect(locatedCenter.value) {
        val parts = locatedCenter.value.split(',', limit = 3)
        val lat = parts[0].toDoubleOrNull() ?: return@LaunchedEffect
        val point = MapCoordinate(lat, parts[1].toDouble(), parts.getOrElse(2) { "" }, province.value, city.value, district.value)
        selectedSite.value = point
        initialCenter.value = point
    }
    DisposableEffect(Unit) { onDispose { locationClient.value?.onDestroy() } }
    val cities = provinces.childrenOf(province.value)
    val districts = cities.childrenOf(city.value)
    val title = when (taskType) {
        TaskType.MAP -> "地图找客"
        TaskType.NEARBY -> "附近商家"
        TaskType.BUILDING -> "智能扫楼"
    }
    Scaffold(
        topBar = {
            Column {
                TitledSection(title, onBack) {
                    // Locates at once with a location permission, else asks for it.
                    IconButton(onClick = {
                        ProfileActionLambda(context, locateTrigger, showLocationUsage, 2)()
                        if (showLocationUsage.value) PermissionLauncherLambda(permissions as ManagedActivityResultLauncher<Any, *>, 0)()
                    }) { ComposableLambdas.lambda_2(currentComposer, 0) }
                }
                (locationError.value as? String)?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
            }
        },
        bottomBar = {
            TaskSelectionContent(
                taskType, amapKey, onCollect as (TaskType) -> Unit, selectedBuilding, selectedSite, keyword,
                province as MutableState<Any?>, city as MutableState<Any?>, district as MutableState<Any?>, radiusKm as MutableState<Any?>,
            )()
        },
    ) { padding ->
        BuildingSearchContent(
            taskType, preparingAmap, amapError, provinces, enabled, province, initialCenter, city, district, buildings,
            selectedBuilding as MutableState<List<String>>, cities, amapKey, buildingQuery, buildingSearching, scope, buildingError,
            context, keyword, selectedSite, regionVersion, districts, radiusKm, showMap, onCollect,
        )(padding)
    }
}
