/*
 * Composes the workbench, resource list, resource detail and contact-related screens over rows
 * inserted in setup, and drives them through their visible texts. Setup signs in, marks the device
 * online and seeds two tasks: t1 completed and t2 running. t1 gets two resources, of which only r0
 * is in the contact book. The tests click through the UI and then check the view model's page or
 * the rows in the DAO. The poll helper idles the main looper while waiting and adds the view
 * model's last message to any timeout.
 */
package com.dalmero.app.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import backend.BackendStandIn
import com.dalmero.app.TestBackend
import com.dalmero.app.DalmeroApplication
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.LocalTaskEntity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performSemanticsAction
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import user.CollectionCompleteEvent
import user.NoEvent

// The workbench, resource and contact-book screens on rows the tests insert, driven through their texts.
@RunWith(RobolectricTestRunner::class)
class LeadScreensTest {
    @get:Rule val rule = createComposeRule()
    private val container = (RuntimeEnvironment.getApplication() as DalmeroApplication).container
    private val repo = container.repository
    private val dao = container.database.dao()
    private var user = 0L
    private lateinit var vm: DalmeroViewModel

    @Before
    fun signInAndSeed() = runBlocking {
        repo.sendSms(MOBILE)
        repo.login(MOBILE, backend.lastCode("login", MOBILE)!!)
        user = repo.currentUserId()
        vm = ViewModelFactory(container).create(DalmeroViewModel::class.java)
        // The device is online: the membership check asks the backend.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        dao.upsertTask(task("t1", "南山区 · 工厂", "COMPLETED"))
        dao.upsertTask(task("t2", "福田区 · 五金", "RUNNING"))
        // Phones go in as plain digits, and i == 0 puts only r0 (华强五金厂) in the contact book; r1
        // stays out.
        dao.insertResources(listOf("华强五金厂", "南山批发部").mapIndexed { i, name ->
            LocalResourceEntity("r$i", "t1", 1, user, "p$i", name, "制造", "1380000000$i", "138****000$i", "科技园路$i",
                "广东省", "深圳市", "南山区", 113.9, 22.5, null, null, null, null, null, "", "", "未联系", i == 0, "amap", 0, 10L - i, null)
        })
        dao.syncTaskResourceProgress("t1", user)
    }

    /**
     * Builds a map task for the signed-in user; only the id, title and status differ between t1
     * and t2.
     */
    private fun task(id: String, name: String, status: String) =
        LocalTaskEntity(id, 1, user, "MAP", name, "", "广东省/深圳市", status, 0, 2, 0, 0, 0, 0, 100, 1, 1)

    /**
     * Unlike the other helpers, this returns null for a missing row, so callers can accept either
     * form of deletion.
     */
    private fun row(id: String) = runBlocking { dao.resource(id, user) }
    private fun until(condition: () -> Boolean) =
        try { rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); condition() } } catch (e: Throwable) { throw AssertionError("message: ${vm.errorMessage.value}", e) }
    private fun shown(text: String): SemanticsNodeInteraction {
        until { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        return rule.onNodeWithText(text)
    }

    @Test
    fun workbenchFiltersTasksAndOpensOne() {
        rule.setContent { WorkbenchScreen(vm) }
        // 全部 2 counts both seeded tasks.
        shown("全部 2")
        // One of t1's two customers is in the contact book.
        rule.onNodeWithText("50%").assertExists()
        // Only the running t2 matches 进行中, so t1's title disappears.
        rule.onNodeWithText("进行中 1").performClick()
        rule.onNodeWithText("南山区 · 工厂").assertDoesNotExist()
        rule.onNodeWithText("已完成 1").performClick()
        shown("南山区 · 工厂").performClick()
        // Opening a completed task sets the page to its completion event.
        assertEquals(CollectionCompleteEvent("t1"), vm.currentPage.value)
    }

    @Test
    fun workbenchDeletesTaskWithItsResources() {
        rule.setContent { WorkbenchScreen(vm) }
        shown("全部 2")
        rule.onNodeWithText("已完成 1").performClick()
        rule.onNodeWithContentDescription("删除任务").performClick()
        rule.onNodeWithText("删除").performClick()
        until { runBlocking { dao.task("t1") } == null }
        // The task's resources go with it: r0 no longer exists.
        assertEquals(null, row("r0"))
    }

    /** The title bar's filter button (an unlabelled icon) opens MerchantFilterPanel; 仅已导入通讯录 keeps r0 only. */
    @Test
    fun resourceListFiltersImportedOnly() {
        rule.setContent { ResourceListScreen(vm, "t1") }
        shown("共 2 条 · 本地分页加载")
        // The icon has no label, so the matcher finds it by position: a clickable node less than
        // 10 px from the top and more than 200 px from the left.
        rule.onNode(SemanticsMatcher("filter button") { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.top < 10f && it.boundsInRoot.left > 200f }).performClick()
        // The test takes the last toggleable node in the panel as the 仅已导入通讯录 option.
        rule.onAllNodes(isToggleable()).apply { get(fetchSemanticsNodes().size - 1).performSemanticsAction(SemanticsActions.OnClick) }
        rule.onNodeWithText("查看结果").performClick()
        shown("共 1 条 · 本地分页加载")
        rule.onNodeWithText("华强五金厂").assertExists()
    }

    @Test
    fun resourceListSearchesDeletesOpensAndGatesImport() {
        rule.setContent { ResourceListScreen(vm, "t1") }
        shown("共 2 条 · 本地分页加载")
        // Scrolls until r1's masked phone is composed, then back to the first item.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("138****0001")).performScrollToIndex(0)
        rule.onNode(hasText("搜索客户名称或地址")).performTextReplacement("五金")
        rule.onNodeWithText("搜索").performClick()
        // 五金 matches only 华强五金厂, so the delete button that follows belongs to r0's card.
        until { rule.onAllNodesWithText("南山批发部").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithContentDescription("删除客户").performClick()
        rule.onNodeWithText("删除").performClick()
        // Accepts r0 either soft-deleted or removed outright.
        until { row("r0")?.deletedAt != null || row("r0") == null }
        shown("暂无匹配资源，请调整筛选条件")
        // Clearing the search brings r1 back. onNode requires the search box to be the only
        // editable node.
        rule.onNode(hasSetTextAction()).performTextReplacement("")
        rule.onNodeWithText("搜索").performClick()
        // The card's 短信 goes through the membership gate first: a non-VIP is offered the membership page.
        shown("短信").performSemanticsAction(SemanticsActions.OnClick)
        shown("去开通会员")
        rule.onNodeWithText("取消").performClick()
        shown("南山批发部").performClick()
        // Clicking the card opens r1's detail page within t1.
        until { vm.currentPage.value == ResourceDetailPage("r1", "t1") }
        // Bulk import is for members: a non-VIP is offered the membership page.
        rule.onNodeWithText("导入通讯录").performClick()
        shown("去开通会员")
    }

    @Test
    fun resourceDetailSetsStatusAndNote() {
        rule.setContent { ResourceDetailScreen(vm, "r0", "t1") }
        shown("详细地址")
        rule.onNodeWithText("联系状态").performClick()
        rule.onNodeWithText("继续跟进").performClick()
        // Status updates run behind the membership check: a non-VIP ends at the membership page.
        until { vm.currentPage.value == NoEvent }
        // The refused status update left r0 as 未联系.
        assertEquals("未联系", row("r0")!!.contactStatus)
        // The note button can sit below the visible area, so the list is scrolled to it first.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("写备注"))
        rule.onNodeWithText("写备注").performClick()
        rule.onNode(hasText("填写客户需求、跟进情况等")).performTextReplacement("周三回访")
        rule.onNodeWithText("保存").performClick()
        // The database is checked before the screen, so the text shown afterwards is the stored
        // note.
        until { row("r0")!!.note == "周三回访" }
        shown("周三回访")
    }

    @Test
    fun resourceDetailCallWithoutMembershipOffersMembership() {
        // r1 is outside the contact book, so the call goes through the membership gate.
        rule.setContent { ResourceDetailScreen(vm, "r1", "t1") }
        shown("电话").performSemanticsAction(SemanticsActions.OnClick)
        shown("去开通会员").performClick()
        // After the membership prompt is confirmed, the view model's page is NoEvent.
        assertEquals(NoEvent, vm.currentPage.value)
    }

    companion object {
        private const val MOBILE = "13900000002"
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
