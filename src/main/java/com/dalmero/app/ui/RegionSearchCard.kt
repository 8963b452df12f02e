/*
 * Draws a white, bordered card where the user narrows a search by province, city, optional county
 * and a keyword. Every field sends its changes to a RegionChangeHandler built from the view model,
 * strategy and repository, with an index from 0 to 3 that tells which field changed. The province
 * picker is enabled only for a profile that passes isVipActive and has level DIAMOND, or while the
 * province is still blank. A warning shows while location is unset, locating failed and no
 * province has been picked since. The keyword field's label and placeholder come from
 * StrategyFieldText for the current strategy.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.ChinaRegion
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.SearchStrategy
import theme.TitleColor
import theme.WarningColor
import app.crypto.isVipActive

/**
 * The region values and option lists come from the caller; the card only reads them and reports
 * edits through the handlers.
 */
@Composable
fun RegionSearchCard(
    strategy: SearchStrategy,
    province: String,
    city: String,
    county: String,
    provinces: List<ChinaRegion>,
    cities: List<ChinaRegion>,
    counties: List<ChinaRegion>,
    keyword: String,
    locationFailed: MutableState<Boolean>,
    provinceSelectedAfterFail: MutableState<Boolean>,
    isLocationSet: Boolean,
    vm: MembershipViewModel,
    repository: SearchSpec) {
    Card(
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.72f))) {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                "搜索范围",
                color = TitleColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold)
            // All three conditions must hold, so once provinceSelectedAfterFail becomes true the
            // warning goes away even though locating failed.
            if (!isLocationSet && locationFailed.value && !provinceSelectedAfterFail.value) {
                Text(
                    "未获取到定位，请选择省份；省份选择后无法更改",
                    color = WarningColor,
                    fontSize = 12.sp)
            }
            // 省份
            val provinceItems = provinces.map { it.name }
            // Diamond members may always change the province; others pick it once, while it is blank
            val hasValidLocation = vm.profile.value?.let {
                // A null membershipLevel makes the comparison null, which is not true, so the
                // result is false; a null profile gives false through the elvis below; "diamond"
                // in any letter case matches.
                isVipActive(it) && it.membershipLevel?.equals("DIAMOND", ignoreCase = true) == true
            } ?: false
            // Example: a non-diamond user with a blank province gets true and can pick; once a
            // province is set this turns false and the picker locks.
            val showCityLevel = hasValidLocation || province.isBlank()
            TipPanel(
                label = "省份",
                value = province,
                options = provinceItems,
                enabled = showCityLevel,
                onValueChange = RegionChangeHandler(vm, strategy, repository, 0))
            // 城市
            val cityItems = cities.map { it.name }
            // Index 1 marks city edits; no enabled flag is passed here, unlike the province
            // picker.
            TipPanel(
                label = "城市",
                value = city,
                options = cityItems,
                onValueChange = RegionChangeHandler(vm, strategy, repository, 1))
            // 区县（可选）
            val countyItems = counties.map { it.name }
            // Index 2 marks county edits, the one region level labelled optional.
            TipPanel(
                label = "区县（可选）",
                value = county,
                options = countyItems,
                onValueChange = RegionChangeHandler(vm, strategy, repository, 2))
            // Index 3 routes every keyword edit through the same handler type as the region
            // pickers.
            OutlinedTextField(
                value = keyword,
                onValueChange = RegionChangeHandler(vm, strategy, repository, 3),
                modifier = Modifier.fillMaxWidth(),
                label = { StrategyFieldText(strategy, 0) },
                placeholder = { StrategyFieldText(strategy, 1) },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true,
                shape = RoundedCornerShape(10.dp))
        }
    }
}
