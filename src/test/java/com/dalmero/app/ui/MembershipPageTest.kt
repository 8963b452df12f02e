/*
 * Signs in against a backend shared across the class and composes the member centre as the app
 * opens it, then drives plan choice, payment channel, purchase and the benefit table by tapping
 * text. The activation test composes the Mine screen instead and drives its code dialog. showPage
 * keeps a fixed order: sign in, openMembership to push the page, run MembershipScreenEffect once
 * so the loaded data is already in the view model, then compose the current page. until moves the
 * main looper 500 ms per round, so delayed polling steps run without waiting that long in real
 * time.
 */
package com.dalmero.app.ui

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.dalmero.app.DalmeroApplication
import com.dalmero.app.TestBackend
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.random.Random

/** The member centre as the app opens it (MembershipContent under its title bar) and the Mine tab's activation dialog. */
@RunWith(RobolectricTestRunner::class)
class MembershipPageTest {
    @get:Rule val compose = createComposeRule()
    private val container = (ApplicationProvider.getApplicationContext<Application>() as DalmeroApplication).container
    private val vm = ViewModelFactory(container).create(DalmeroViewModel::class.java)

    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; message: ${vm.errorMessage.value}" }
            Thread.sleep(20)
            // The 500 ms step per round lets polling delays run out while the loop sleeps only 20
            // ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    private fun tap(text: String) {
        if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
        // The page is a lazy list: an item past the viewport may be composed but not on screen, so it is clicked by its action.
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun signIn() {
        // A new random 137 number for every sign-in.
        val mobile = "137" + Random.nextInt(10_000_000, 99_999_999)
        AcceptPrivacyAction(vm)()
        SendCodeAction(vm)(mobile)
        until { backend.lastCode("login", mobile) != null }
        LoginAction(vm)(mobile, backend.lastCode("login", mobile)!!)
        until { vm.bootState.value == BootState.MAIN && !vm.isBusy.value }
    }

    /** Signs in and opens the member centre the way the Mine tab's member card does. */
    private fun showPage() {
        signIn()
        // Pushes the member centre, so currentPage holds the page that PageContent draws below.
        vm.openMembership()
        // The page's own loader runs once before it draws, as when the member centre is opened a second time: a page
        // drawn first here sometimes keeps its first frame after the loaders' writes (after other classes in the JVM).
        runBlocking { MembershipScreenEffect(vm)(this) }
        compose.setContent { PageContent(vm, vm.currentPage.value) }
        compose.waitForIdle()
        // Clears any message from loading, so each test's checks see only its own.
        vm.errorMessage.value = null
    }

    @Test
    fun buyingEndsUnpaidAndAWechatReturnPollsAgain() {
        showPage()
        compose.onNodeWithText("会员中心").assertExists()
        compose.onNodeWithText("暂未开通会员").assertExists()
        // Choosing the ¥29.90 plan shows its name, VIP月卡.
        tap("¥29.90")
        compose.onNodeWithText("VIP月卡").assertExists()
        tap("支付宝购买")
        // The buy button stays disabled until the agreement toggle is ticked.
        compose.onNodeWithText("立即开通").assertIsNotEnabled()
        // onNode requires a single toggleable node, the agreement box; it is scrolled to first
        // because the list is lazy.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        tap("立即开通")
        // The backend never marks this order paid, so polling ends on its own with the pending
        // message and the profile is still not a member.
        until { vm.isPolling.value }
        compose.onNodeWithText("正在确认支付结果").assertExists()
        until { vm.errorMessage.value != null && !vm.isPolling.value }
        assertEquals("支付结果确认中，请稍后返回会员中心查看", vm.errorMessage.value)
        assertFalse(vm.profile.value!!.isMember)
        // Emitting 1 through WechatReturnCollector restarts polling for the still-pending order;
        // polling is then stopped so it does not run past the test.
        runBlocking { WechatReturnCollector(vm).emit(1) }
        assertTrue(vm.isPolling.value)
        vm.stopPolling()
    }

    @Test
    fun unavailableWechatIsNotChosenAndBuyingWithoutAChannelIsRefused() {
        showPage()
        // WECHAT is refused with a message, leaving no channel chosen.
        tap("微信购买")
        assertEquals("暂不支持微信购买", vm.errorMessage.value)
        tap("¥199.00")
        compose.onNode(isToggleable()).performScrollTo().performClick()
        tap("立即开通")
        // With no channel chosen the purchase stops at this message and no order is created.
        assertEquals("请选择支付方式", vm.errorMessage.value)
        assertNull(vm.orderInfo.value)
    }

    @Test
    fun benefitTableShowsEachLevelsLimits() {
        showPage()
        // Each label must appear at least once; some may appear several times, so onAllNodes is
        // used rather than onNodeWithText.
        listOf("钻石VIP", "每日拨号", "50", "200", "不限").forEach { assertTrue(it, compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty()) }
    }

    @Test
    fun activationCodeIsNormalisedAndItsRefusalShown() {
        signIn()
        // MineScreen is called in its compiled form, with the current composer and changed flags
        // 0.
        compose.setContent { MineScreens.MineScreen(vm, currentComposer, 0) }
        tap("会员激活码")
        // 'ab12 cd34' is shown uppercased with the space dropped, as 'AB12CD34'.
        compose.onNode(hasSetTextAction()).performTextReplacement("ab12 cd34")
        compose.onNodeWithText("AB12CD34").assertExists()
        vm.errorMessage.value = null
        tap("验证")
        until { vm.errorMessage.value != null }
        // The backend refuses the code, so the refusal message is set and the confirm step never
        // appears.
        assertEquals("激活码无效或已被使用", vm.errorMessage.value)
        compose.onNodeWithText("确认激活").assertDoesNotExist()
        tap("取消")
        // Cancelling closes the dialog with isLoggingIn still false.
        assertFalse(vm.isLoggingIn.value)
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = TestBackend.start() }

        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }
}
