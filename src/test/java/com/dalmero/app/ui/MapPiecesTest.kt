/*
 * Tests three collector pieces: the preview map that TaskRegionPicker composes, the
 * TaskStartAction that turns the picked state into a SearchSpec, and the LocationSelection handler
 * that moves the region pickers to a map point. The map test needs the map SDK initialised and a
 * real composition. The other two are function objects called directly with mutableStateOf
 * holders, so nothing is composed for them.
 */
package com.dalmero.app.ui

import android.os.Looper
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import com.dalmero.app.data.local.ChinaRegion
import com.dalmero.app.data.repository.MapSdkInitializer
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.TaskType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The collector's preview map (TaskRegionPicker over AmapViewFactory and its listeners) and the
// handlers of the decompiled collector pages.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapPiecesTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun previewMapSetsUpAndReportsTheCentreItMovesTo() {
        // The map SDK is initialised before TaskRegionPicker composes its map view.
        MapSdkInitializer.initialize(RuntimeEnvironment.getApplication(), "0123456789abcdef0123")
        // Set by the picker's centre callback, the eleventh argument.
        var reported: MapCoordinate? = null
        val start = MapCoordinate(39.9215, 116.4431, "", "", "", "")
        rule.setContent {
            TaskRegionPicker(TaskType.MAP, "key", false, null, "", "", "", "", 3, 0, { c: MapCoordinate -> reported = c }, start, Modifier.fillMaxWidth().height(300.dp))
        }
        // Waits up to 10 s, idling the main looper each round, for the first reported centre.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); reported != null }
        // The start coordinate carries empty name fields, so '朝阳区' must come from the picker's own
        // lookup of the point.
        assertEquals("朝阳区", reported!!.district)
        assertEquals(39.9215, reported!!.latitude, 1e-6)
    }

    @Test
    fun startActionCentresABuildingTaskOnTheChosenBuildingAndANearbyTaskOnThePoint() {
        val specs = mutableListOf<SearchSpec>()
        val onCollect: (SearchSpec) -> Unit = { specs += it }
        // Wraps each value as MutableState<Any?>, the form that TaskStartAction's state parameters
        // take here.
        fun state(v: Any?) = mutableStateOf(v)
        val building = BuildingSuggestion("p1", "A座", "建国路1号", 39.9, 116.4)
        val point = MapCoordinate(31.2, 121.4, "人民广场", "上海市", "上海市", "黄浦区")
        // For BUILDING the keyword ' 咖啡 ' is trimmed to '咖啡', and the first suggestion supplies
        // name, coordinates and address (A座, 39.9, 116.4, 建国路1号), while the map point is not used.
        TaskStartAction(onCollect, TaskType.BUILDING, state("北京市"), state("北京市"), state(""), state(" 咖啡 "), state(3), state(listOf(building)), state(point), 0)()
        // For NEARBY with no suggestions, the point supplies 31.2, 121.4 and '人民广场', and the
        // building name stays null.
        TaskStartAction(onCollect, TaskType.NEARBY, state("上海市"), state("上海市"), state("黄浦区"), state("餐饮"), state(10), state(null), state(point), 0)()
        assertEquals(SearchSpec(TaskType.BUILDING, "北京市", "北京市", "", "咖啡", 3, "A座", 39.9, 116.4, "建国路1号"), specs[0])
        assertEquals(SearchSpec(TaskType.NEARBY, "上海市", "上海市", "黄浦区", "餐饮", 10, null, 31.2, 121.4, "人民广场"), specs[1])
    }

    @Test
    fun aMapPointWithADistrictMovesTheRegionPickersToItByName() {
        // A one-branch region tree: 广东省 > 深圳市 > 南山区.
        val regions = listOf(ChinaRegion("440000", "广东省", listOf(ChinaRegion("440300", "深圳市", listOf(ChinaRegion("440305", "南山区"))))))
        val province = mutableStateOf("")
        val city = mutableStateOf("")
        val district = mutableStateOf("")
        val site = mutableStateOf<MapLocation?>(null)
        val center = mutableStateOf<MapLocation?>(null)
        // The point names its province and city in short form ('广东', '深圳'), so the pickers must
        // match them to the full names in the tree.
        val point = MapCoordinate(22.53, 113.93, "科技园", "广东", "深圳", "南山区")
        LocationSelection(site, regions, province, city, district, center)(point)
        assertEquals(listOf("广东省", "深圳市", "南山区"), listOf(province.value, city.value, district.value))
        // The point itself becomes the chosen site.
        assertEquals(point, site.value)
    }
}
