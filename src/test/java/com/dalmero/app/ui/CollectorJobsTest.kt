package com.dalmero.app.ui

import android.Manifest
import android.net.ConnectivityManager
import android.os.Looper
import android.net.NetworkCapabilities
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import backend.BackendStandIn
import com.dalmero.app.TestBackend
import com.amap.api.location.AMapLocationClient
import com.dalmero.app.DalmeroApplication
import com.dalmero.app.data.repository.MapSdkInitializer
import com.dalmero.app.model.SearchStrategy
import com.dalmero.app.model.TaskType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import user.CollectionCompleteEvent
import user.SearchStrategyEvent
import user.TaskSelected

// The collector and strategy-search pages through the real view model and repository. The map key
// comes from the signed bootstrap config, which refuses here; behind it, test code alone configures the SDK.
@RunWith(RobolectricTestRunner::class)
class CollectorJobsTest {
    @get:Rule val rule = createComposeRule()
    private val app = RuntimeEnvironment.getApplication() as DalmeroApplication
    private val repo = app.container.repository
    private lateinit var vm: DalmeroViewModel

    @Before
    fun signIn() = runBlocking {
        repo.sendSms(MOBILE)
        repo.login(MOBILE, backend.lastCode("login", MOBILE)!!)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        vm = ViewModelFactory(app.container).create(DalmeroViewModel::class.java)
    }

    private fun configureMapSdk() {
        MapSdkInitializer.initialize(app, KEY)
        repo.preferences.initialized = true
        repo.cachedProfileKey = KEY
    }

    // Each page is opened as the home cards open it and drawn by the app's main screen, busy overlay included.
    private fun open(page: user.Page) { vm.pushPage(page); rule.setContent { HomeScreen(vm) } }
    private fun tap(text: String) = rule.onAllNodesWithText(text)[0].apply { runCatching { performScrollTo() } }.performClick()
    // The view model's jobs resume on the main looper: run it while waiting.
    private fun until(done: () -> Boolean) = runCatching { rule.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); done() } }
        .getOrElse { throw AssertionError("timed out; message: ${vm.errorMessage.value}") }
    private fun waitFor(text: String) = rule.waitUntil(20_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    private fun type(value: String) = rule.onNode(hasSetTextAction()).performTextReplacement(value)
    private fun task() = runBlocking { repo.tasks(repo.profileState).first() }.single()

    @Test
    fun mapTaskFromTheFormStoresItsRows() {
        open(TaskSelected(TaskType.MAP))
        // From the start the map config is refused by its signature check.
        waitFor("地图配置安全校验失败，请重新登录后重试")
        configureMapSdk()
        vm.prepareAmap()
        // A province preselects its first city and district.
        tap("请选择"); tap("浙江省")
        rule.onNodeWithText("杭州市").assertExists()
        type("五金")
        tap("开始采集")
        until { vm.currentPage.value is CollectionCompleteEvent }
        val task = task()
        assertEquals(CollectionCompleteEvent(task.taskId), vm.currentPage.value)
        assertTrue(task.status == "COMPLETED" && task.storedCount > 0)
        until { vm.resources.isNotEmpty() }
        assertTrue(vm.resources.all { it.taskId == task.taskId && it.city == "杭州市" })
    }

    @Test
    fun buildingTaskCollectsAroundTheChosenBuilding() {
        configureMapSdk()
        open(TaskSelected(TaskType.BUILDING))
        tap("请选择"); tap("浙江省")
        rule.onNodeWithText("楼宇名称").performTextReplacement("顺发五金")
        tap("搜索楼宇")
        tap("顺发五金店")
        rule.onNodeWithText("已选择：顺发五金店").assertExists()
        rule.onNodeWithText("行业关键词").performTextReplacement("五金")
        tap("开始")
        until { vm.currentPage.value is CollectionCompleteEvent }
        val task = task()
        assertTrue(task.name == "顺发五金店 · 智能扫楼" && task.taskType == "BUILDING" && task.storedCount > 0)
        until { vm.resources.isNotEmpty() }
        // Every merchant found lies within 500 m of the chosen building.
        val metres = FloatArray(1)
        assertTrue(vm.resources.all { android.location.Location.distanceBetween(30.239275, 120.171198, it.latitude, it.longitude, metres); metres[0] <= 510f })
    }

    @Test
    fun strategySearchAppendsBatchesAndKeepsThem() {
        configureMapSdk()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        open(SearchStrategyEvent(SearchStrategy.RECOMMENDED))
        // The region comes from the current location (the stand-in's default point in Hangzhou).
        until { vm.getSearchQuery(SearchStrategy.RECOMMENDED).city == "杭州市" }
        type("五金")
        tap("开始搜索")
        waitFor("本次采集已完成")
        val found = vm.contactItems.toList()
        assertTrue(found.isNotEmpty() && found.all { it.city == "杭州市" })
        rule.onNodeWithText("${SearchStrategy.RECOMMENDED.title} · 已找到 ${found.size} 条客户").assertExists()
        assertEquals("采集完成，结果已保存到工作台", vm.errorMessage.value)
        val task = task()
        assertEquals(task.taskId, vm.activeTaskId.value)
        assertEquals(found.size, task.storedCount)
        tap("查看工作台资源")
        assertEquals(CollectionCompleteEvent(task.taskId), vm.currentPage.value)
    }

    @Test
    fun stoppedStrategySearchKeepsItsTaskAsCancelled() {
        configureMapSdk()
        vm.updateSpec(SearchStrategy.FACTORY, vm.getSearchQuery(SearchStrategy.FACTORY).copy(province = "浙江省", city = "杭州市", keyword = "五金"))
        open(SearchStrategyEvent(SearchStrategy.FACTORY))
        tap("开始搜索")
        // The running search is shown by its own page, not as a payment being confirmed.
        rule.onAllNodesWithText("正在确认支付结果").assertCountEquals(0)
        tap("停止采集")
        until { !vm.isPaying.value }
        assertEquals("已停止采集，当前结果已保存到工作台", vm.errorMessage.value)
        assertEquals("CANCELLED", task().status)
        waitFor("本次采集已完成")
    }

    @Test
    fun locateFillsTheRegionAndTheNearbyCentre() {
        configureMapSdk()
        open(TaskSelected(TaskType.NEARBY))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty(AMapLocationClient.SETTING, "22.5333,113.9304")
        try {
            rule.onNodeWithContentDescription("定位到当前位置").performClick()
            waitFor("南山区")
        } finally {
            System.clearProperty(AMapLocationClient.SETTING)
        }
        rule.onNodeWithText("广东省").assertExists()
        rule.onNodeWithText("深圳市").assertExists()
        // The located point is the NEARBY centre: with a keyword the task may start.
        type("美容")
        rule.onNodeWithText("开始").assertIsEnabled()
    }

    companion object {
        private const val MOBILE = "13900000002"
        private const val KEY = "TestConfiguredKey0123456789"
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            TestBackend.stop(backend)
        }
    }
}
