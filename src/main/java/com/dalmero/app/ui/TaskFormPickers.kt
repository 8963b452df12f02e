package com.dalmero.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.ChinaRegion

// The task form's region dropdowns and their pick handlers. A new pick clears the chosen map start
// point (the map then follows the region) and preselects the first entry of the level below.

/** A dropdown over [options] showing [value] (请选择 while blank); hands the picked option to [onSelect]. */
@Composable
fun SelectionDropdown(value: String, options: List<String>, enabled: Boolean = true, onSelect: (String) -> Unit) =
    RegionPicker("请选择", value, options, enabled, onSelect)

/** Province pick: sets it and preselects its first city and that city's first district. */
class ProvinceSelectHandler(
    private val provinces: List<ChinaRegion>,
    private val province: MutableState<String>,
    private val initialCenter: MutableState<RegionSelection>,
    private val city: MutableState<String>,
    private val district: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(selected: String) {
        province.value = selected
        initialCenter.value = null
        val firstCity = provinces.firstOrNull { it.name == selected }?.children?.firstOrNull()
        city.value = firstCity?.name.orEmpty()
        district.value = firstCity?.children?.firstOrNull()?.name.orEmpty()
    }
}

/** City pick: sets it and preselects its first district (empty when it has none). */
class RegionListCallback(
    private val cities: List<ChinaRegion>,
    private val city: MutableState<String>,
    private val initialCenter: MutableState<RegionSelection>,
    private val district: MutableState<String>,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(selected: String) {
        city.value = selected
        initialCenter.value = null
        district.value = cities.firstOrNull { it.name == selected }?.children?.firstOrNull()?.name.orEmpty()
    }
}

/** District pick: sets it. */
class StateSelectCallback(
    private val district: MutableState<String>,
    private val initialCenter: MutableState<RegionSelection>,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(selected: String) {
        district.value = selected
        initialCenter.value = null
    }
}

/** The task form's fixed slots: keyword placeholder and icon, start button label. */
object TaskFormLambdas {
    val inputPlaceholder: @Composable () -> Unit = { Text("行业关键词") }
    val inputLeadingIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }
    val submitButtonContent: @Composable RowScope.() -> Unit = { Text("开始采集") }
}
