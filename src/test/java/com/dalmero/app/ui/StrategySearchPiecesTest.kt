/*
 * Runs the home group's compiled lambdas and contents against a real DalmeroViewModel built by the
 * app's factory. Action and listener lambdas are called directly and their effects read back from
 * the view model's state. Composable pieces are drawn with the compose rule and driven by taps.
 * One test backend is started before the first test and stopped after the last, and all tests
 * share it, while each test gets a fresh view model.
 */
package com.dalmero.app.ui

import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.wrapComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import backend.BackendStandIn
import com.dalmero.app.DalmeroApplication
import com.dalmero.app.TestBackend
import com.dalmero.app.model.MainTab
import com.dalmero.app.model.SearchStrategy
import com.dalmero.app.model.TaskType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.CollectionCompleteEvent

// The home group's compiled pieces of the strategy search, the about page and the form chips, on the real view model.
@RunWith(RobolectricTestRunner::class)
class StrategySearchPiecesTest {
    @get:Rule val rule = createComposeRule()
    private val app = RuntimeEnvironment.getApplication() as DalmeroApplication
    /**
     * JUnit makes a new instance for each test, so no test sees view model state left by another.
     */
    private val vm = ViewModelFactory(app.container).create(DalmeroViewModel::class.java)
    private val strategy = SearchStrategy.INDUSTRY

    /**
     * The unchecked cast lets one helper hand Boolean, String or null values to lambdas that take
     * MutableState<Any?>; type erasure means nothing checks the cast at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun state(value: Any?) = mutableStateOf(value) as androidx.compose.runtime.MutableState<Any?>

    /**
     * Case 4: with isPaying false, the call closes the dialog and leaves initialized false. With
     * isPaying true, it sets both actionTarget and initialized.
     */
    @Test fun stopIsRequestedOnceAndOnlyWhileCollecting() {
        val dialog = state(true)
        ViewModelActionLambda(vm, dialog, 4)()
        assertFalse(dialog.value as Boolean)
        assertFalse(vm.initialized.get())
        vm.isPaying.value = true
        ViewModelActionLambda(vm, state(true), 4)()
        assertTrue(vm.actionTarget.value && vm.initialized.get())
    }

    /**
     * Case 3: a state holding "t1" opens CollectionCompleteEvent("t1") on the WORKBENCH tab. A
     * null state clears the active task id and goes back to Home.
     */
    @Test fun finishedSearchOpensItsTaskOrGoesBackToTheForm() {
        vm.activeTaskId.value = "t1"
        ViewModelActionLambda(vm, state("t1"), 3)()
        assertEquals(CollectionCompleteEvent("t1"), vm.currentPage.value)
        assertEquals(MainTab.WORKBENCH, vm.mainTab.value)
        ViewModelActionLambda(vm, state(null), 3)()
        assertNull(vm.activeTaskId.value)
        assertEquals(user.LoadState.Home, vm.currentPage.value)
    }

    @Test fun provinceChangeClearsCityAndDistrict() {
        // The copy is never stored, so both listener calls below start from this draft, not from
        // what the first call wrote.
        val draft = vm.getSearchQuery(strategy).copy(province = "浙江省", city = "杭州市", district = "西湖区")
        StrategyDraftListener(vm, strategy, draft, 0)("江苏省")
        assertEquals(listOf("江苏省", "", ""), vm.getSearchQuery(strategy).let { listOf(it.province, it.city, it.district) })
        // Kind 2 changes only the district, so province and city come from the draft (浙江省, 杭州市),
        // not from the 江苏省 written just before.
        StrategyDraftListener(vm, strategy, draft, 2)("滨江区")
        assertEquals(listOf("浙江省", "杭州市", "滨江区"), vm.getSearchQuery(strategy).let { listOf(it.province, it.city, it.district) })
    }

    @Test fun buildingQueryIsCentredOnTheBuildingAndReadAtCallTime() {
        var params: Map<String, String>? = null
        val building = mutableStateOf<BuildingSuggestion?>(null)
        val s = { v: String -> mutableStateOf(v) }
        // The building is set after the collector is built, and the result still holds it, so the
        // states are read when collect() runs.
        val collect = SearchParamsCollector(TaskType.BUILDING, s("浙江省"), s("杭州市"), s(" "), s("咖啡"), s("5"), building, mutableStateOf(null)) { params = it }
        building.value = BuildingSuggestion("p1", "万象城", "富春路", 30.25, 120.21)
        collect()
        // The doubles become strings as written (30.25 to "30.25"). The expected map has no entry
        // for the blank " " state or for the "5" state.
        assertEquals(mapOf("taskType" to "BUILDING", "province" to "浙江省", "city" to "杭州市", "keyword" to "咖啡", "buildingName" to "万象城",
            "centerLatitude" to "30.25", "centerLongitude" to "120.21", "centerAddress" to "富春路"), params)
    }

    @Test fun allChipClearsTheChoice() {
        var chosen: String? = null
        // Kind 3 given "杭州市" draws chips, and tapping 全部 hands the callback an empty string.
        rule.setContent { HomeScreenLambda(3, "杭州市", { v: String -> chosen = v })(Unit, currentComposer, 0) }
        rule.onNodeWithText("全部").performClick()
        assertEquals("", chosen)
    }

    @Test fun aboutPageChecksForUpdates() {
        rule.setContent { HomeListContent(vm, 2)(androidx.compose.foundation.layout.asU(androidx.compose.foundation.layout.PaddingValues()), wrapComposer(currentComposer), 0) }
        rule.onNodeWithText("当前版本 1.0.0").assertExists()
        rule.onNodeWithText("检查更新").performClick()
        // Each poll idles Robolectric's main looper so posted results land. The test passes on
        // whichever of errorMessage or updateInfo is set first, and waitUntil throws if neither is
        // set within 20 seconds.
        rule.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); vm.errorMessage.value != null || vm.updateInfo.value != null }
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Started once for the whole class, before any test, and shared by every test.
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            TestBackend.stop(backend)
        }
    }
}
