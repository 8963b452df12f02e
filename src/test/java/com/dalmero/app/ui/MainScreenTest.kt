/*
 * Drives the home screen composed over a real DalmeroViewModel and AppContainer under Robolectric,
 * on a fixed 411x891 dp screen. Each test taps visible text and checks both the nodes drawn and
 * the view model's mainTab and currentPage. Every test gets a fresh container and view model from
 * start, so tab and page state begin at their defaults. The recent-task test also writes a task
 * into the container's database and sets the profile id, then waits for the task list to fill
 * before tapping.
 */
package com.dalmero.app.ui

import android.app.Application
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.dalmero.app.AppContainer
import com.dalmero.app.model.MainTab
import com.dalmero.app.model.SearchStrategy
import com.dalmero.app.model.TaskType
import keystore.AndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import com.dalmero.app.data.local.LocalTaskEntity
import user.CollectionCompleteEvent
import user.LoadState
import user.SearchStrategyEvent
import user.TaskSelected

/** The main screen with the real view model: tabs, page stack and back, and the static pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class MainScreenTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private lateinit var vm: DalmeroViewModel
    private lateinit var container: AppContainer

    @Before fun start() {
        // Runs first so the provider is already installed when AppContainer is built on the next
        // line.
        AndroidKeyStoreProvider.install()
        container = AppContainer(ApplicationProvider.getApplicationContext())
        vm = DalmeroViewModel(container)
        rule.setContent { HomeScreen(vm) }
    }

    /**
     * Matches by substring, so a label only has to contain the text; onNodeWithText still fails
     * the test if more than one node matches.
     */
    private fun tap(text: String) = rule.onNodeWithText(text, substring = true).performClick()

    @Test fun switchingTabShowsMineAndBackHome() {
        tap("我的")
        rule.onNodeWithText("服务与设置").assertExists()
        assertEquals(MainTab.MINE, vm.mainTab.value)
        tap("找客户")
        rule.onNodeWithText("精准搜索").assertExists()
    }

    /**
     * Each home card pushes a page event, and currentPage reads the one now shown.
     */
    @Test fun homeCardsOpenCollectorAndStrategySearch() {
        tap("附近商家")
        assertEquals(TaskSelected(TaskType.NEARBY), vm.currentPage.value)
        // Pops the collector page so the home cards are reachable again for the second tap.
        vm.popPage()
        tap("企业名称")
        assertEquals(SearchStrategyEvent(SearchStrategy.COMPANY_NAME), vm.currentPage.value)
    }

    @Test fun recentTaskCardOpensWorkbenchAndItsResourceList() {
        // Writes one COMPLETED MAP task straight into the local database; its third field, 7, is
        // the same user id written to profileState on the next line.
        runBlocking { container.database.dao().upsertTask(LocalTaskEntity("t1", 1, 7, "MAP", "南山区 · 工厂", "", "广东省/深圳市", "COMPLETED", 0, 2, 0, 0, 0, 0, 100, 1, 1)) }
        container.repository.profileState.value = 7L
        // Idles the main looper each round so the database change can reach taskList, waiting up
        // to 5000 ms for it to be non-empty before any card is tapped.
        rule.waitUntil(5000) { shadowOf(android.os.Looper.getMainLooper()).idle(); vm.taskList.value.isNotEmpty() }
        // This link switches the tab to WORKBENCH rather than pushing a page.
        tap("查看全部")
        assertEquals(MainTab.WORKBENCH, vm.mainTab.value)
        // Back on the home tab the seeded task shows under its title, and tapping it opens its
        // resource list for t1.
        tap("找客户")
        tap("南山区 · 工厂")
        assertEquals(CollectionCompleteEvent("t1"), vm.currentPage.value)
    }

    @Test fun settingsPageOpensAndSystemBackLeavesIt() {
        tap("我的")
        tap("账户安全、意见反馈与权限管理")
        rule.onNodeWithText("协议与隐私").assertExists()
        // OnBackPressedDispatcher has to be called on the main thread, hence runOnUiThread.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("服务与设置").assertExists()
        // Back pops the settings page, and currentPage is LoadState again.
        assertEquals(LoadState, vm.currentPage.value)
    }

    @Test fun permissionsPageOpensAppDetailsSettings() {
        tap("我的")
        tap("账户安全、意见反馈与权限管理")
        tap("定位、相册与文件权限")
        rule.onNodeWithText("用于附近商家和地图定位").assertExists()
        // Several permission rows carry '去设置', so onAllNodes is used and the first match taken;
        // onNodeWithText would fail on more than one node.
        rule.onAllNodes(androidx.compose.ui.test.hasText("去设置"))[0].performClick()
        // Robolectric records the started intent instead of launching it; it must be the
        // app-details settings action with this package's 'package:' URI.
        val started = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.action)
        assertEquals(Uri.parse("package:" + rule.activity.packageName), started.data)
    }

    @Test fun tutorialAndAboutAreRead() {
        tap("我的")
        tap("新手使用教程")
        rule.onNodeWithText("4. 使用会员权益").assertExists()
        // The back arrow has no text, so it is found by its content description.
        rule.onNodeWithContentDescription("返回").performClick()
        tap("关于我们")
        rule.onNodeWithText("当前版本 1.0.0").assertExists()
        rule.onNodeWithText("检查更新").assertExists()
    }

    /**
     * Setting isBusy directly, with no operation running, is enough for the overlay to be drawn.
     */
    @Test fun busyViewModelShowsLoadingOverlay() {
        vm.isBusy.value = true
        rule.onNodeWithText("正在处理，请稍候").assertExists()
    }
}
