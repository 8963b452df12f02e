package com.dalmero.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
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
import kotlinx.coroutines.launch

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
    fun List<ChinaRegion>.match(name: String) = firstOrNull { it.name == name || it.name.trimEnd('省', '市', '区', '县') == name.trimEnd('省', '市', '区', '县') }
    val p = regions.match(coordinate.province) ?: return
    val c = p.children.match(coordinate.city)
    province.value = p.name
    city.value = c?.name.orEmpty()
    district.value = c?.children?.match(coordinate.district)?.name.orEmpty()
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

/** Province, city and district pickers over the region tree; a new province or city clears the levels below. */
@Composable
internal fun RegionPickers(regions: List<ChinaRegion>, province: MutableState<String>, city: MutableState<String>, district: MutableState<String>, provinceEnabled: Boolean = true) {
    val cities = regions.firstOrNull { it.name == province.value }?.children.orEmpty()
    val districts = cities.firstOrNull { it.name == city.value }?.children.orEmpty()
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        RegionPicker("选择省份", province.value, regions.map { it.name }, provinceEnabled) { province.value = it; city.value = ""; district.value = "" }
        RegionPicker("选择城市", city.value, cities.map { it.name }) { city.value = it; district.value = "" }
        RegionPicker("选择区县", district.value, districts.map { it.name }) { district.value = it }
    }
}

/** The collector page for page user.TaskSelected(taskType), over the view model. */
@Composable
fun CollectorScreen(viewModel: DalmeroViewModel, taskType: TaskType) = TaskDetailContent(
    taskType, !viewModel.isBusy.value, viewModel.amapKey.value, viewModel.isPreparingAmap.value, viewModel.amapError.value,
    SubPageRouterPrepareAmap(viewModel), viewModel::popPage, SubPageRouterCreateCollection(viewModel),
)

/** TaskDetailContent as TaskDetailScreen (its restart lambda) calls it, with the composer. */
@Suppress("UNCHECKED_CAST")
fun TaskDetailContent(
    taskType: TaskType, enabled: Boolean, amapKey: String?, preparingAmap: Boolean, amapError: String?,
    onPrepareMap: Function0<*>, onBack: Function0<*>, onCollect: Function1<*, *>, composer: Any, changed: Int,
) = androidx.compose.runtime.callComposable(composer) {
    TaskDetailContent(taskType, enabled, amapKey, preparingAmap, amapError, onPrepareMap as () -> Unit, onBack as () -> Unit, onCollect as (SearchSpec) -> Unit)
}

/**
 * The collector page for a MAP, NEARBY or BUILDING task: region, keyword, radius or building, the
 * map state and the start button (enabled while no collection runs), which hands the spec to onCollect.
 */
@Composable
fun TaskDetailContent(
    taskType: TaskType, enabled: Boolean, amapKey: String?, preparingAmap: Boolean, amapError: String?,
    onPrepareMap: () -> Unit, onBack: () -> Unit, onCollect: (SearchSpec) -> Unit,
) {
    val context = LocalContext.current
    val regions = remember { ChinaRegions.load(context) }
    val province = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val district = remember { mutableStateOf("") }
    val keyword = remember { mutableStateOf("") }
    val building = remember { mutableStateOf("") }
    val radiusKm = remember { mutableIntStateOf(3) }
    val buildingSearching = remember { mutableStateOf(false) }
    val buildingError = remember { mutableStateOf<String?>(null) }
    val buildingResults = remember { mutableStateOf<List<BuildingSuggestion>>(emptyList()) }
    val selectedCenter = remember { mutableStateOf("") }
    val initialMapCenter = remember { mutableStateOf("") }
    val locationTrigger = remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()
    val locationHandled = remember { mutableStateOf(false) }
    val showLocationUsage = remember { mutableStateOf(false) }
    val locationClient = remember { mutableStateOf<AMapLocationClient?>(null) }
    LaunchedEffect(Unit) { onPrepareMap() }
    LaunchedEffect(locationTrigger.value, amapKey) {
        CollectorScreenStartLocation(amapKey, locationTrigger, locationClient, context, regions, province, city, district, selectedCenter, initialMapCenter)
    }
    DisposableEffect(Unit) { onDispose { locationClient.value?.onDestroy() } }
    val title = when (taskType) {
        TaskType.MAP -> "地图找客"
        TaskType.NEARBY -> "附近商家"
        TaskType.BUILDING -> "智能扫楼"
    }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row { TextButton(onClick = onBack) { Text("返回") }; Text(title, Modifier.padding(top = 12.dp)) }
        RegionPickers(regions, province, city, district)
        // "定位到当前位置": locates at once when a location permission is granted, else shows the usage notice.
        TextButton(onClick = {
            locationHandled.value = false
            scope.launch { CollectorScreenRequestLocation(context, locationHandled, locationTrigger, showLocationUsage) }
        }) { Text("定位到当前位置") }
        if (showLocationUsage.value) Text("需要定位权限才能自动填写所在地区，请在系统设置中允许定位")
        OutlinedTextField(keyword.value, { keyword.value = it }, Modifier.fillMaxWidth(), label = { Text("行业关键词") }, singleLine = true)
        if (taskType == TaskType.NEARBY) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                listOf(1, 3, 5, 10, 20).forEach { km -> FilterChip(radiusKm.intValue == km, { radiusKm.intValue = km }, { Text("${km}公里") }) }
            }
        }
        if (taskType == TaskType.BUILDING) {
            OutlinedTextField(building.value, { building.value = it }, Modifier.fillMaxWidth(), label = { Text("楼宇名称") }, singleLine = true)
            // The chosen building is the task's centre.
            TextButton(onClick = { scope.launch { CollectorScreenBuildingSearch(buildingSearching, buildingError, context, province, city, building, buildingResults) } }, enabled = !buildingSearching.value) { Text("搜索楼宇") }
            buildingError.value?.let { Text(it) }
            buildingResults.value.forEach { b ->
                TextButton(onClick = { building.value = b.name; selectedCenter.value = "${b.latitude},${b.longitude},${b.address}"; buildingResults.value = emptyList() }) { Text("${b.name} · ${b.address}") }
            }
        }
        if (amapKey.isNullOrBlank()) {
            Text(if (preparingAmap) "地图加载中…" else "地图暂不可用")
            if (!preparingAmap && amapError != null) { Text(amapError); TextButton(onClick = onPrepareMap) { Text("重新加载") } }
        } else if (taskType != TaskType.MAP) {
            Text(selectedCenter.value.split(',').drop(2).joinToString(",").ifBlank { "请先定位或在地图上选定中心位置" })
        }
        val center = selectedCenter.value.split(',').let { it.getOrNull(0)?.toDoubleOrNull() to it.getOrNull(1)?.toDoubleOrNull() }
        val ready = province.value.isNotBlank() && keyword.value.isNotBlank() && enabled &&
            when (taskType) {
                TaskType.MAP -> true
                TaskType.NEARBY -> center.first != null
                TaskType.BUILDING -> center.first != null && building.value.isNotBlank()
            }
        Button(
            onClick = {
                onCollect(
                    SearchSpec(
                        taskType, province.value, city.value, district.value, keyword.value.trim(), radiusKm.intValue,
                        building.value.takeIf { taskType == TaskType.BUILDING }, center.first, center.second,
                        selectedCenter.value.split(',').drop(2).joinToString(",").ifBlank { null },
                    )
                )
            },
            enabled = ready,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(if (enabled) "开始采集" else "采集中…") }
    }
}
