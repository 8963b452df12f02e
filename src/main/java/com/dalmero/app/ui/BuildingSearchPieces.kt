package com.dalmero.app.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.dalmero.app.data.local.ChinaRegion
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.TaskType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The pieces BuildingSearchContent (building, nearby and map task bodies) is built from.

/** A picked map point with its address. */
typealias MapLocation = MapCoordinate

/** What the map task's start button hands on: the collection's spec. */
typealias MapBridgeAction = SearchSpec

/** A dropdown showing [selected]; hands the picked option to [onSelected]. */
@Composable
fun Dropdown(selected: String, options: List<String>, enabled: Boolean = true, onSelected: (String) -> Unit) =
    SelectionDropdown(selected, options, enabled, onSelected)

/** An icon of [size] dp in the muted text colour (empty states). */
@Composable
fun StateIcon(icon: ImageVector, size: Int) =
    Icon(icon, contentDescription = null, modifier = Modifier.size(size.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)

/** The keyword field's placeholder. */
@Composable
fun TaskTypePlaceholder(taskType: TaskType) = Text("行业关键词")

/** BuildingSearchContent's fixed slots. */
object BuildingSearchSlots {
    val searchPlaceholder: @Composable () -> Unit = { Text("楼宇名称") }
    val searchIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }
    val searchButtonContent: @Composable RowScope.() -> Unit = { Text("搜索楼宇") }
    val namePlaceholder: @Composable () -> Unit = { Text("行业关键词") }
    val nameIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }
}

/** Province pick: sets it, preselects its first city and district, and clears what hung on the old one. */
class ProvinceSelection(
    private val provinces: List<ChinaRegion>,
    private val province: MutableState<String>,
    private val initialCenter: MutableState<MapLocation?>,
    private val city: MutableState<String>,
    private val district: MutableState<String>,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    val kind: Int,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(selected: String) {
        province.value = selected
        initialCenter.value = null
        val firstCity = provinces.firstOrNull { it.name == selected }?.children?.firstOrNull()
        city.value = firstCity?.name.orEmpty()
        district.value = firstCity?.children?.firstOrNull()?.name.orEmpty()
        if (kind == 1) {
            // Building task: the found buildings and the chosen one belong to the old region.
            (first as MutableState<List<Any?>>).value = emptyList()
            (second as MutableState<Any?>).value = null
        } else {
            // Nearby task: the chosen point is dropped and the region version bumped.
            (first as MutableState<Any?>).value = null
            (second as MutableState<Int>).value += 1
        }
    }
}

/** City pick of the building task: sets it and drops the found buildings and the chosen one. */
class CitySelection(
    private val city: MutableState<String>,
    private val buildings: MutableState<List<String>>,
    private val selected: MutableState<*>,
    val kind: Int,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        city.value = value
        buildings.value = emptyList()
        (selected as MutableState<Any?>).value = null
    }
}

/** District pick of the nearby task: sets it, drops the chosen point and bumps the region version. */
class DistrictSelection(
    private val district: MutableState<String>,
    private val selectedSite: MutableState<MapLocation?>,
    private val initialCenter: MutableState<MapLocation?>,
    private val version: MutableState<Int>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        district.value = value
        selectedSite.value = null
        initialCenter.value = null
        version.value += 1
    }
}

/**
 * Two handlers of the nearby task. A city pick (0) sets the city, preselects its first district,
 * drops the chosen point and bumps the region version. A map point (1) becomes the chosen point;
 * when it has a district, the region pickers follow it by name.
 */
@Suppress("UNCHECKED_CAST")
class LocationSelection private constructor(
    private val kind: Int,
    private val regions: List<ChinaRegion>,
    private val city: MutableState<String>,
    private val district: MutableState<String>,
    private val selectedSite: MutableState<MapLocation?>,
    private val initialCenter: MutableState<MapLocation?>,
    private val other: MutableState<*>,
) : (Any?) -> Unit {
    constructor(
        cities: List<ChinaRegion>, city: MutableState<String>, initialCenter: MutableState<MapLocation?>,
        district: MutableState<String>, selectedSite: MutableState<MapLocation?>, version: MutableState<Int>,
    ) : this(0, cities, city, district, selectedSite, initialCenter, version)

    constructor(
        selectedSite: MutableState<MapLocation?>, provinces: List<ChinaRegion>, province: MutableState<String>,
        city: MutableState<String>, district: MutableState<String>, initialCenter: MutableState<MapLocation?>,
    ) : this(1, provinces, city, district, selectedSite, initialCenter, province)

    override fun invoke(value: Any?) {
        if (kind == 0) {
            city.value = value as String
            initialCenter.value = null
            district.value = regions.firstOrNull { it.name == value }?.children?.firstOrNull()?.name.orEmpty()
            selectedSite.value = null
            (other as MutableState<Int>).value += 1
            return
        }
        val point = value as MapCoordinate
        selectedSite.value = point
        if (point.district.isNotBlank()) syncRegionSelection(regions, other as MutableState<String>, city, district, selectedSite, initialCenter, point, false)
    }
}

/** The building search button: looks buildings up in the chosen region (see CollectorScreenBuildingSearch). */
class BuildingSearchClick(
    private val scope: CoroutineScope,
    private val searching: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val context: Context,
    private val province: MutableState<String>,
    private val city: MutableState<String>,
    private val query: MutableState<String>,
    private val results: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            CollectorScreenBuildingSearch(searching, error, context, province, city, query, results as MutableState<List<BuildingSuggestion>>)
        }
    }
}

/** The found buildings, one CollectorItemContent row each; a tap makes that building the chosen one. */
class BuildingListItems(
    private val buildings: MutableState<*>,
    private val selected: MutableState<*>,
    val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val list = buildings.value as List<BuildingSuggestion>
        val row = CollectorItemContent(list, selected as MutableState<BuildingSuggestion?>)
        scope.items(list.size) { i -> with(row) { invoke(i) } }
    }
}
