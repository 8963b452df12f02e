package com.dalmero.app.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.dalmero.app.data.local.ChinaRegion
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.SearchStrategy
import app.text.PermissionChecks
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dalmero.app.data.local.ChinaRegions
import pages.StrategyPage

private suspend fun strategySearchPrepareAmap(
    viewModel: DalmeroViewModel
) {
            viewModel.prepareAmap()
        }

private suspend fun strategySearchLocationPermission(
    context: Context,
    locationTrigger: MutableState<Int>,
    locationAttempted: MutableState<Boolean>
) {
            // Location counts as missing only when both fine and coarse are denied, so coarse
            // alone is enough.
            val missingLocation =
                PermissionChecks.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    PermissionChecks.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            if (missingLocation) {
                // When denied, record the attempt but leave the trigger unchanged.
                locationAttempted.value = true
                return
            }
            // Each grant bumps the counter, so strategySearchLocate sees a new positive value.
            locationTrigger.value += 1
        }

private suspend fun strategySearchLocate(
    amapKey: String?,
    regions: List<ChinaRegion>,
    province: String,
    locationTrigger: MutableState<Int>,
    locationAttempted: MutableState<Boolean>,
    locationClient: MutableState<AMapLocationClient?>,
    context: Context,
    viewModel: DalmeroViewModel,
    strategy: SearchStrategy,
    draft: SearchSpec,
    locationResolved: MutableState<Boolean>
) {
            // Skips when never triggered, when there is no key or region data, or when a province
            // is already chosen.
            if (locationTrigger.value <= 0 || amapKey.isNullOrBlank() || regions.isEmpty() || province.isNotBlank()) {
                return
            }
            locationAttempted.value = true
            // The previous client is destroyed before replacement, so only one is held.
            locationClient.value?.onDestroy()
            // A construction failure leaves the client null instead of throwing.
            locationClient.value = runCatching {
                AMapLocationClient(context.applicationContext).apply {
                    setLocationOption(
                        AMapLocationClientOption().apply {
                            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                            setOnceLocation(true)
                            setOnceLocationLatest(true)
                            setNeedAddress(true)
                            setHttpTimeOut(10_000L)
                        }
                    )
                    setLocationListener { amapLocation ->
                        if (amapLocation != null && amapLocation.errorCode == 0) {
                            // Regions match by exact name or by name without the administrative suffix.
                            val locatedProvince = amapLocation.province.orEmpty()
                            val matchedProvince = regions.firstOrNull {
                                it.name == locatedProvince ||
                                    it.name.removeSuffix("省") == locatedProvince.removeSuffix("省")
                            }
                            // A blank city falls back to the province name, so province 北京市 with
                            // no city is matched as city 北京市.
                            val locatedCity = amapLocation.city.orEmpty().ifBlank { locatedProvince }
                            val matchedCity = matchedProvince?.children?.firstOrNull {
                                it.name == locatedCity ||
                                    it.name.removeSuffix("市") == locatedCity.removeSuffix("市")
                            }
                            val locatedDistrict = amapLocation.district.orEmpty()
                            // District names also match with 区 or 县 stripped, so 朝阳区 matches 朝阳.
                            val matchedDistrict = matchedCity?.children?.firstOrNull {
                                it.name == locatedDistrict ||
                                    it.name.removeSuffix("区").removeSuffix("县") == locatedDistrict.removeSuffix("区").removeSuffix("县")
                            }
                            // Re-reads the current query so a province chosen while locating is
                            // not overwritten. District stays empty when unmatched.
                            if (matchedProvince != null && matchedCity != null && viewModel.getSearchQuery(strategy).province.isBlank()) {
                                viewModel.updateSpec(
                                    strategy,
                                    draft.copy(
                                        province = matchedProvince.name,
                                        city = matchedCity.name,
                                        district = matchedDistrict?.name.orEmpty()
                                    )
                                )
                                locationResolved.value = true
                            }
                        }
                        // Stops after any callback, whether or not it succeeded, in line with the
                        // one-shot option.
                        stopLocation()
                    }
                    startLocation()
                }
            }.getOrNull()
        }

/**
 * The strategy search form (page user.SearchStrategyEvent): region, filled from the current location
 * when none is chosen, and keyword; the search opens the progress page and starts collecting.
 * Only a diamond member may pick the province.
 */
@Composable
fun StrategySearchScreen(viewModel: DalmeroViewModel, strategy: SearchStrategy) {
    val context = LocalContext.current
    val regions = remember { ChinaRegions.load(context) }
    val draft = viewModel.getSearchQuery(strategy)
    val locationTrigger = remember { mutableStateOf(0) }
    val locationAttempted = remember { mutableStateOf(false) }
    val locationResolved = remember { mutableStateOf(false) }
    val locationClient = remember { mutableStateOf<AMapLocationClient?>(null) }
    val amapKey = viewModel.amapKey.value
    LaunchedEffect(Unit) { strategySearchPrepareAmap(viewModel) }
    LaunchedEffect(Unit) { strategySearchLocationPermission(context, locationTrigger, locationAttempted) }
    LaunchedEffect(locationTrigger.value, amapKey, regions) {
        strategySearchLocate(amapKey, regions, draft.province, locationTrigger, locationAttempted, locationClient, context, viewModel, strategy, draft, locationResolved)
    }
    DisposableEffect(Unit) { onDispose { locationClient.value?.onDestroy() } }
    val profile = viewModel.profile.value
    val diamond = profile != null && app.crypto.CryptoUtils.isVipActive(profile) && profile.membershipLevel.equals("DIAMOND", ignoreCase = true)
    val province = remember(draft) { mutableStateOf(draft.province) }
    val city = remember(draft) { mutableStateOf(draft.city) }
    val district = remember(draft) { mutableStateOf(draft.district) }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row { TextButton(onClick = { viewModel.popPage() }) { Text("返回") }; Text(strategy.title, Modifier.padding(top = 12.dp)) }
        RegionPickers(regions, province, city, district, provinceEnabled = diamond || draft.province.isBlank())
        if (province.value != draft.province || city.value != draft.city || district.value != draft.district) {
            SideEffect { viewModel.updateSpec(strategy, draft.copy(province = province.value, city = city.value, district = district.value)) }
        }
        if (draft.province.isBlank() && locationAttempted.value && !locationResolved.value) Text("未获取到定位，请选择省份；省份选择后无法更改")
        OutlinedTextField(draft.keyword, { viewModel.updateSpec(strategy, draft.copy(keyword = it)) }, Modifier.fillMaxWidth(), label = { Text("行业关键词") }, singleLine = true)
        Button(
            onClick = {
                viewModel.contactItems.clear()
                viewModel.pushPage(StrategyPage(strategy))
                viewModel.startStrategyCollection(strategy)
            },
            enabled = draft.province.isNotBlank() && draft.keyword.isNotBlank() && !viewModel.isPaying.value,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("开始搜索") }
    }
}

/** The strategy search progress page (pages.StrategyPage): found merchants as batches arrive, stop, then the results. */
@Composable
fun StrategyResultScreen(viewModel: DalmeroViewModel, strategy: SearchStrategy) {
    val running = viewModel.isPaying.value
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(strategy.title)
        // A run that failed before writing its task shows as not completed.
        val state = if (running) "正在持续采集" else if (viewModel.activeTaskId.value == null) "采集未完成" else "本次采集已完成"
        Text("$state · 已找到 ${viewModel.contactItems.size} 条客户")
        if (running) {
            Button(onClick = {
                // A stop is requested only once; what was found so far is kept.
                if (!viewModel.actionTarget.value) {
                    viewModel.actionTarget.value = true
                    viewModel.initialized.set(true)
                }
            }, enabled = !viewModel.actionTarget.value) { Text("停止采集") }
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                viewModel.activeTaskId.value?.let { taskId ->
                    Button(onClick = {
                        viewModel.mainTab.value = com.dalmero.app.model.MainTab.WORKBENCH
                        viewModel.pushPage(user.CollectionCompleteEvent(taskId))
                        viewModel.loadResources(taskId, refresh = true)
                    }) { Text("查看工作台资源") }
                }
                TextButton(onClick = { viewModel.popPage() }) { Text("返回修改条件") }
            }
        }
        viewModel.contactItems.forEach { item -> Text("${item.name} · ${item.address}") }
    }
}

/** StrategySearchScreen and the progress page as StrategyScreenLambda calls them, with the composer. */
fun StrategySearchScreen(viewModel: DalmeroViewModel, strategy: SearchStrategy, composer: Any, changed: Int) =
    androidx.compose.runtime.callComposable(composer) { StrategySearchScreen(viewModel, strategy) }

fun StrategyContent(viewModel: DalmeroViewModel, strategy: SearchStrategy, composer: Any, changed: Int) =
    androidx.compose.runtime.callComposable(composer) { StrategyResultScreen(viewModel, strategy) }

/** The strategies as their cards show them (Java reads it as SearchStrategyScreensKt.strategyItems). */
@JvmField val strategyItems: List<StrategyVisual> = SearchStrategy.entries.map { StrategyVisual(it, strategyIcon(it), it == SearchStrategy.RECOMMENDED) }
