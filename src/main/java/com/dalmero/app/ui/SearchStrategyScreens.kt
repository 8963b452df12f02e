/*
 * Builds the two screens of a strategy search: a form that can fill in its region from the device
 * location, and a progress page listing the contacts found. The form's location flow runs in three
 * effects: AMap preparation, a permission check that bumps locationTrigger, and a locate step
 * keyed on that trigger. The locate step starts a one-shot AMap location and writes the matched
 * province, city and district into the view model's search spec. The client lives in composition
 * state, so each new run and the screen's disposal destroy the previous one. Both screens use
 * viewModel.isPaying as the flag that gates starting a run.
 */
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
import androidx.compose.foundation.layout.asScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.wrapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dalmero.app.data.local.ChinaRegions

/**
 * Runs from its own LaunchedEffect(Unit), so it runs once per entry into the form's composition.
 */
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
            // Location counts as missing only when both fine and coarse are denied, so either
            // grant is enough.
            val missingLocation =
                PermissionChecks.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    PermissionChecks.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            if (missingLocation) {
                // Records an attempt even though no locate runs, and leaves the trigger at 0 so
                // the locate effect keeps returning early.
                locationAttempted.value = true
                return
            }
            // Bumping the counter changes a key of the locate LaunchedEffect, which restarts it
            // with a positive trigger.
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
            // Returns early in four cases: the trigger is still 0 (the first run, before the
            // permission check), the AMap key is missing or blank, regions are empty, or the user
            // already has a province, so location never overwrites a chosen one.
            if (locationTrigger.value <= 0 || amapKey.isNullOrBlank() || regions.isEmpty() || province.isNotBlank()) {
                return
            }
            locationAttempted.value = true
            // Destroys any client left from an earlier run before replacing it.
            locationClient.value?.onDestroy()
            // If creating or starting the client throws, runCatching yields null and the form is
            // simply not filled.
            locationClient.value = runCatching {
                AMapLocationClient(context.applicationContext).apply {
                    setLocationOption(
                        AMapLocationClientOption().apply {
                            // Asks for a high-accuracy single fix with address fields, which the
                            // matching below needs, and a 10 000 ms HTTP timeout.
                            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                            setOnceLocation(true)
                            setOnceLocationLatest(true)
                            setNeedAddress(true)
                            setHttpTimeOut(10_000L)
                        }
                    )
                    // Only errorCode 0 counts as a fix, and any other result just stops the
                    // client.
                    setLocationListener { amapLocation ->
                        if (amapLocation != null && amapLocation.errorCode == 0) {
                            // Regions match by exact name or by name without the administrative suffix.
                            val locatedProvince = amapLocation.province.orEmpty()
                            // For example, a located province of 广东省 matches a region named 广东,
                            // since both sides become 广东 once 省 is removed.
                            val matchedProvince = regions.firstOrNull {
                                it.name == locatedProvince ||
                                    it.name.removeSuffix("省") == locatedProvince.removeSuffix("省")
                            }
                            // A blank city falls back to the province name, so for province 北京市
                            // with no city, a child named 北京 still matches once 市 is removed.
                            val locatedCity = amapLocation.city.orEmpty().ifBlank { locatedProvince }
                            val matchedCity = matchedProvince?.children?.firstOrNull {
                                it.name == locatedCity ||
                                    it.name.removeSuffix("市") == locatedCity.removeSuffix("市")
                            }
                            val locatedDistrict = amapLocation.district.orEmpty()
                            // The district is optional: 区 and then 县 are stripped on both sides,
                            // so 海淀区 matches 海淀, and no match leaves the district empty.
                            val matchedDistrict = matchedCity?.children?.firstOrNull {
                                it.name == locatedDistrict ||
                                    it.name.removeSuffix("区").removeSuffix("县") == locatedDistrict.removeSuffix("区").removeSuffix("县")
                            }
                            // The query is read again from the view model instead of from draft,
                            // which was captured when the effect launched, so a province picked
                            // while the fix was pending is not overwritten.
                            if (matchedProvince != null && matchedCity != null && viewModel.getSearchQuery(strategy).province.isBlank()) {
                                viewModel.updateSpec(
                                    strategy,
                                    viewModel.getSearchQuery(strategy).copy(
                                        province = matchedProvince.name,
                                        city = matchedCity.name,
                                        district = matchedDistrict?.name.orEmpty()
                                    )
                                )
                                // Set only when a province and a city were actually written into
                                // the spec.
                                locationResolved.value = true
                            }
                        }
                        // The client is stopped after every callback, whether or not it matched.
                        stopLocation()
                    }
                    // Starts only after the options and the listener are in place.
                    startLocation()
                }
            }.getOrNull()
        }

/**
 * The strategy search form (page user.SearchStrategyEvent): the title bar, the form list
 * (SearchPageState: badge, region card filled from the current location while no province is
 * chosen, phone choice, tips) and the search button (SearchStrategyContent), which opens the
 * progress page and starts collecting.
 */
@Composable
fun StrategySearchScreen(viewModel: DalmeroViewModel, strategy: SearchStrategy) {
    val context = LocalContext.current
    // Regions are loaded once and kept across recompositions.
    val regions = remember { ChinaRegions.load(context) }
    // Read fresh on each recomposition, so the form shows the view model's current spec.
    val draft = viewModel.getSearchQuery(strategy)
    // Starts at 0, which the locate step treats as not yet permitted.
    val locationTrigger = remember { mutableStateOf(0) }
    val locationAttempted = remember { mutableStateOf(false) }
    val locationResolved = remember { mutableStateOf(false) }
    // Holds the live AMap client so later runs and disposal can destroy it.
    val locationClient = remember { mutableStateOf<AMapLocationClient?>(null) }
    val amapKey = viewModel.amapKey.value
    LaunchedEffect(Unit) { strategySearchPrepareAmap(viewModel) }
    LaunchedEffect(Unit) { strategySearchLocationPermission(context, locationTrigger, locationAttempted) }
    // Restarts whenever the trigger is bumped, the AMap key changes or regions change; each run
    // sees the province from the draft of that composition.
    LaunchedEffect(locationTrigger.value, amapKey, regions) {
        strategySearchLocate(amapKey, regions, draft.province, locationTrigger, locationAttempted, locationClient, context, viewModel, strategy, draft, locationResolved)
    }
    // Releases the client when the form leaves composition.
    DisposableEffect(Unit) { onDispose { locationClient.value?.onDestroy() } }
    val cities = regions.childrenOf(draft.province)
    val districts = cities.childrenOf(draft.city)
    // Search can start only with a province and a keyword and while isPaying is false.
    Scaffold(
        topBar = { TitledSection(strategy.title, SubPageRouterNavigateBack(viewModel), enabled = true) },
        bottomBar = {
            val canStart = draft.province.isNotBlank() && draft.keyword.isNotBlank() && !viewModel.isPaying.value
            SearchStrategyContent(canStart, draft, draft.keyword, viewModel, strategy)()
        },
    ) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            content = SearchPageState(
                strategy, draft.province.isNotBlank(), draft.province, regions, viewModel, draft.city, cities, draft.district, districts,
                draft.keyword, locationAttempted, locationResolved, draft, draft.phonePreference,
            ),
        )
    }
}

/**
 * The strategy search progress page (pages.StrategyPage): the run's card (SearchResultCard) and the
 * merchants found as batches arrive; stop while it runs, then the task on the workbench or back to the form.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StrategyResultScreen(viewModel: DalmeroViewModel, strategy: SearchStrategy) {
    // The same isPaying flag that disables the form's search button marks a run in progress here.
    val running = viewModel.isPaying.value
    val profile = viewModel.profile.value
    // Membership needs a loaded profile whose VIP state is active, and it is passed to every chip.
    val member = profile != null && app.crypto.CryptoUtils.isVipActive(profile)
    // Starts as false, and the stop action receives it when the button is pressed during a run.
    val stopDialog = remember { mutableStateOf<Any?>(false) }
    // The top-bar action calls startTask only when no run is active; while a run is active it does
    // nothing.
    Scaffold(
        topBar = { TitledSection(strategy.title, { if (!viewModel.isPaying.value) viewModel.startTask() }, enabled = true) },
        bottomBar = {
            val taskId = viewModel.activeTaskId as MutableState<Any?>
            Button(
                onClick = if (running) ViewModelActionLambda(viewModel, stopDialog, 4) else ViewModelActionLambda(viewModel, taskId, 3),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                enabled = !(running && viewModel.actionTarget.value),
            ) { SlotContentLambda(if (running) 2 else 3, if (running) viewModel.actionTarget else taskId)(this, currentComposer, 0) }
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Summary card with the number of contacts found so far, the running flag, and whether
            // a run is active and actionTarget is set.
            item {
                Card(Modifier.fillMaxWidth()) {
                    SearchResultCard(viewModel.contactItems.size, running, running && viewModel.actionTarget.value, strategy)(asScope(this), wrapComposer(currentComposer), 0)
                }
            }
            // One chip per contact item, indexed against the same list whose size the card shows.
            items(viewModel.contactItems.size) { LocalResourceChip(viewModel.contactItems[it], member) }
        }
    }
}

/** StrategySearchScreen and the progress page as StrategyScreenLambda calls them, with the composer. */
fun StrategySearchScreen(viewModel: DalmeroViewModel, strategy: SearchStrategy, composer: Any, changed: Int) =
    androidx.compose.runtime.callComposable(composer) { StrategySearchScreen(viewModel, strategy) }

/**
 * Composer-taking entry for the progress page, matching the one above for the form.
 */
fun StrategyContent(viewModel: DalmeroViewModel, strategy: SearchStrategy, composer: Any, changed: Int) =
    androidx.compose.runtime.callComposable(composer) { StrategyResultScreen(viewModel, strategy) }

/** The strategies as their cards show them (Java reads it as SearchStrategyScreensKt.strategyItems). */
@JvmField val strategyItems: List<StrategyVisual> = SearchStrategy.entries.map { StrategyVisual(it, strategyIcon(it), it == SearchStrategy.RECOMMENDED) }
