package com.dalmero.app.ui

import android.app.Application
import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.asU
import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.m
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.unit.dp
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

/** The decompiled member centre (MembershipContent and its pieces) on the real view model. */
@RunWith(RobolectricTestRunner::class)
class MembershipPageTest {
    @get:Rule val compose = createComposeRule()
    private val container = (ApplicationProvider.getApplicationContext<Application>() as DalmeroApplication).container
    private val vm = ViewModelFactory(container).create(DalmeroViewModel::class.java)
    private val plan = mutableStateOf<Long?>(null)
    private val channel = mutableStateOf<String?>(null)
    private val agreed = mutableStateOf(false)

    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; message: ${vm.errorMessage.value}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun tap(text: String) {
        if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
        compose.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
    }

    /** Signs in, loads plans and channels, and shows the page (MembershipContent's list slot). */
    private fun showPage() {
        val mobile = "137" + Random.nextInt(10_000_000, 99_999_999)
        AcceptPrivacyAction(vm)()
        SendCodeAction(vm)(mobile)
        until { backend.lastCode("login", mobile) != null }
        LoginAction(vm)(mobile, backend.lastCode("login", mobile)!!)
        until { vm.bootState.value == BootState.MAIN && !vm.isBusy.value }
        runBlocking { MembershipScreenEffect(vm)(this) }
        until { vm.paymentChannels.value != null && vm.memberPlans.value != null }
        vm.errorMessage.value = null
        compose.setContent {
            MembershipContent(
                vm.profile.value?.isMember == true, asA0(vm.profile), asA0(plan), asA0(vm.memberPlans), asA0(channel),
                asA0(vm.paymentChannels), vm, asA0(agreed), asA0(vm.isPolling), 1,
            )(asU(PaddingValues(0.dp)), m(currentComposer), 0)
        }
    }

    @Test
    fun buyingOnTheDecompiledPageEndsUnpaidAndAWechatReturnPollsAgain() {
        showPage()
        compose.onNodeWithText("暂未开通会员").assertExists()
        tap("¥29.90")
        compose.onNodeWithText("VIP月卡").assertExists()
        tap("支付宝购买")
        compose.onNodeWithText("立即开通").assertIsNotEnabled()
        compose.onNode(isToggleable()).performScrollTo().performClick()
        tap("立即开通")
        until { vm.errorMessage.value != null && !vm.isPolling.value }
        assertEquals("支付结果确认中，请稍后返回会员中心查看", vm.errorMessage.value)
        assertFalse(vm.profile.value!!.isMember)
        runBlocking { WechatReturnCollector(vm).emit(1) }
        assertTrue(vm.isPolling.value)
        vm.stopPolling()
    }

    @Test
    fun unavailableWechatIsNotChosenAndBuyingWithoutAChannelIsRefused() {
        showPage()
        tap("微信购买")
        assertEquals("暂不支持微信购买", vm.errorMessage.value)
        assertNull(channel.value)
        tap("¥199.00")
        compose.onNode(isToggleable()).performScrollTo().performClick()
        tap("立即开通")
        assertEquals("请选择支付方式", vm.errorMessage.value)
    }

    @Test
    fun benefitTableShowsEachLevelsLimits() {
        showPage()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("每日拨号"))
        listOf("钻石VIP", "每日拨号", "50", "200", "不限").forEach { assertTrue(it, compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty()) }
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = TestBackend.start() }

        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }
}
