package com.dalmero.app.ui

import android.app.Application
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import backend.BackendStandIn
import com.dalmero.app.TestBackend
import com.dalmero.app.DalmeroApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.random.Random
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Issues 5, 11 and 12: the settings, membership, activation, update and feedback screens on the real view model. */
@RunWith(RobolectricTestRunner::class)
class MemberScreensTest {
    @get:Rule
    val compose = createComposeRule()
    private val container = (ApplicationProvider.getApplicationContext<Application>() as DalmeroApplication).container
    private val vm = ViewModelFactory(container).create(DalmeroViewModel::class.java)
    private val mobile = "139" + Random.nextInt(10_000_000, 99_999_999)

    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; message: ${vm.errorMessage.value}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
    /** Scrolls the text into view (a lazy list composes it first), then clicks it. */
    private fun tap(text: String) {
        if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
    }
    private fun type(label: String, value: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)

    private fun signIn() {
        AcceptPrivacyAction(vm)()
        SendCodeAction(vm)(mobile)
        until { backend.lastCode("login", mobile) != null }
        LoginAction(vm)(mobile, backend.lastCode("login", mobile)!!)
        until { vm.bootState.value == BootState.MAIN && !vm.isBusy.value }
        vm.errorMessage.value = null
    }

    @Test
    fun logoutFromSettingsEndsTheSession() {
        signIn()
        compose.setContent { MineScreens.MineSettingsScreen(vm) }
        tap("退出登录")
        until { vm.bootState.value == BootState.LOGIN }
    }

    @Test
    fun buyingEndsUnpaid() {
        signIn()
        compose.setContent { SubScreens.MembershipScreen(vm) }
        until { vm.paymentChannels.value != null && vm.memberPlans.value != null }
        tap("VIP月卡")
        tap("支付宝购买")
        compose.onNodeWithText("立即开通").assertIsNotEnabled()
        tap("我已阅读并同意")
        tap("立即开通")
        until { vm.errorMessage.value != null && !vm.isPolling.value }
        assertEquals("支付结果确认中，请稍后返回会员中心查看", vm.errorMessage.value)
        assertFalse(vm.profile.value!!.isMember)
    }

    @Test
    fun activationRefusalShows() {
        signIn()
        compose.setContent { SubScreens.MembershipScreen(vm) }
        tap("会员激活码")
        type("输入完整激活码", "ab12 cd34")
        compose.onNodeWithText("AB12CD34").assertExists()
        tap("验证")
        until { vm.errorMessage.value != null }
        assertEquals("激活码无效或已被使用", vm.errorMessage.value)
        compose.onNodeWithText("确认激活").assertDoesNotExist()
    }

    @Test
    fun forcedUpdateCannotBeDismissed() {
        vm.updateInfo.value = user.AppVersionInfo("2.0.0", 2, 2, "FORCED", "http://127.0.0.1/a.apk", "")
        compose.setContent { UpdateDialog(vm) }
        compose.onNodeWithText("发现新版本").assertExists()
        compose.onNodeWithText("稍后再说").assertDoesNotExist()
        Espresso.pressBackUnconditionally()
        compose.onNodeWithText("立即更新").assertExists()
        vm.updateInfo.value = vm.updateInfo.value!!.copy(updateLevel = "OPTIONAL", minSupportedCode = 1)
        tap("稍后再说")
        assertNull(vm.updateInfo.value)
    }

    @Test
    fun feedbackIsSentAndAFourthImageRefused() {
        signIn()
        compose.setContent { FeedbackScreen(vm) }
        type("问题描述", "导出失败")
        tap("提交反馈")
        until { vm.errorMessage.value == "反馈已提交" }
        val images = androidx.compose.runtime.mutableStateOf(List(3) { android.net.Uri.parse("file:///x$it.jpg") })
        addFeedbackImages(vm, listOf(android.net.Uri.parse("file:///y.jpg")), images, androidx.compose.runtime.mutableStateOf(false))
        assertEquals(3, images.value.size)
        assertEquals("最多选择3张图片", vm.errorMessage.value)
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = TestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            TestBackend.stop(backend)
        }
    }
}
