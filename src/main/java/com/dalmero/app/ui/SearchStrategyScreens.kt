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
