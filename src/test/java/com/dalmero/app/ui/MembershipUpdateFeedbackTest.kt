/*
 * Exercises purchase and payment polling, activation, version check and update download, and
 * feedback submission through the view model and its action objects, with nothing composed. One
 * backend runs for the class, started after the system property dalmero.backend.latestVersionCode
 * is set to 2, so the version check finds an update at code 2. Tests that need an account sign in
 * first with a random number. until moves the main looper by a chosen step each round, so polling
 * delays can pass quickly. After each test, pending snapshot changes are sent on.
 */
package com.dalmero.app.ui

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.dalmero.app.TestBackend
import com.dalmero.app.DalmeroApplication
import kotlinx.coroutines.runBlocking
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import kotlin.random.Random

/** Membership, activation, update and feedback through the view model against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MembershipUpdateFeedbackTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val container = (app as DalmeroApplication).container
    private val vm = ViewModelFactory(container).create(DalmeroViewModel::class.java)
    /**
     * A new instance per test, so each test signs in with its own 138 number.
     */
    private val mobile = "138" + Random.nextInt(10_000_000, 99_999_999)

    /** Waits for [cond], moving the app's clock by [step] each round. */
    private fun until(step: Duration = Duration.ZERO, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; message: ${vm.errorMessage.value}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(step)
        }
    }

    private fun signIn() {
        AcceptPrivacyAction(vm)()
        SendCodeAction(vm)(mobile)
        until { backend.lastCode("login", mobile) != null }
        LoginAction(vm)(mobile, backend.lastCode("login", mobile)!!)
        until { vm.bootState.value == BootState.MAIN && !vm.isBusy.value }
        vm.errorMessage.value = null
    }

    /** The download reports progress into snapshot state from its IO thread; with no Compose on screen nothing sends that on. */
    @After
    fun sendSnapshotChanges() = Snapshot.sendApplyNotifications()

    @Test
    fun buyingThroughAnUnavailableChannelIsRefused() {
        signIn()
        // Channels are loaded first, so buyPlan can check the chosen channel against them.
        runBlocking { vm.loadPaymentChannels() }
        // The refusal is set before buyPlan returns, so the message can be read at once.
        vm.buyPlan(1, "WECHAT")
        assertEquals("暂不支持微信购买", vm.errorMessage.value)
    }

    @Test
    fun unpaidOrderStaysPendingAndIsPolledAgainOnNextStart() {
        signIn()
        runBlocking { vm.loadPaymentChannels() }
        // A launcher over a Robolectric activity that has been set up, so buyPlan has an activity
        // to start the ALIPAY payment from.
        vm.paymentLauncher = PaymentLauncher(Robolectric.buildActivity(Activity::class.java).setup().get())
        vm.buyPlan(2, "ALIPAY")
        // Three-second steps let the poll intervals pass quickly; the order is never paid, so
        // polling stops with the pending message.
        until(Duration.ofSeconds(3)) { vm.errorMessage.value != null && !vm.isPolling.value }
        assertEquals("支付结果确认中，请稍后返回会员中心查看", vm.errorMessage.value)
        // The order number is kept in secure preferences under pending_payment_order_no and
        // matches pendingOrderNo.
        val orderNo = vm.repository.session.securePreferences.getString("pending_payment_order_no", null)
        assertEquals(vm.pendingOrderNo, orderNo)
        assertFalse(vm.profile.value!!.isMember)
        // A second view model from the same container acts as the next start: it reads the saved
        // order number and starts polling by itself.
        val nextStart = ViewModelFactory(container).create(DalmeroViewModel::class.java)
        assertEquals(orderNo, nextStart.pendingOrderNo)
        until { nextStart.isPolling.value }
        nextStart.stopPolling()
    }

    @Test
    fun paidOrderIsConfirmedAndCleared() {
        signIn()
        runBlocking { vm.loadPaymentChannels() }
        vm.buyPlan(1, "ALIPAY")
        until { vm.isPolling.value }
        // The order is marked paid while polling runs, so a later poll confirms it.
        backend.markPaid(vm.pendingOrderNo!!)
        until(Duration.ofSeconds(3)) { !vm.isPolling.value }
        assertEquals("支付成功，会员已开通", vm.errorMessage.value)
        assertNull(vm.pendingOrderNo)
        // Confirmation clears both pendingOrderNo and the stored order number.
        assertNull(vm.repository.session.securePreferences.getString("pending_payment_order_no", null))
    }

    @Test
    fun redeemingARefusedCodeShowsTheRefusal() {
        signIn()
        // Activation is asynchronous: isChecking goes back to false and the refusal arrives
        // through errorMessage.
        vm.redeemActivation("AB12-CD34")
        until { !vm.isChecking.value && vm.errorMessage.value != null }
        assertEquals("激活码无效或已被使用", vm.errorMessage.value)
        assertFalse(vm.profile.value!!.isMember)
    }

    @Test
    fun updateIsOfferedDismissedAndAPackageOfAnotherAppRefused() {
        signIn()
        vm.checkVersion(silent = false)
        until { vm.updateInfo.value != null }
        // Code 2 comes from the property set in startBackend.
        assertEquals(2, vm.updateInfo.value!!.versionCode)
        // Dismissing clears updateInfo; a second non-silent check offers the update again.
        DismissVersionAction(vm)()
        assertNull(vm.updateInfo.value)
        vm.checkVersion(silent = false)
        until { vm.updateInfo.value != null }
        // The downloaded package doesn't belong to this app, so installing is refused with this
        // message, while the file stays under cacheDir/app_updates.
        DownloadAndInstallUpdateAction(vm)()
        until { vm.errorMessage.value != null && !vm.isDownloading.value }
        assertEquals("下载的安装包不是当前应用更新包，请重新下载。", vm.errorMessage.value)
        assertTrue(File(app.cacheDir, "app_updates").list()!!.isNotEmpty())
    }

    /** The repository refuses a fourth screenshot before reading any (the screen's own limit is MemberScreensTest's). */
    @Test
    fun feedbackWithAFourthScreenshotIsRefused() {
        // URIs to files that don't exist, so a refusal about the count shows that none of them was
        // opened.
        val four = List(4) { Uri.parse("file:///shot$it.png") }
        // runCatching around runBlocking captures the exception thrown by submitFeedbackRequest,
        // so its message can be compared.
        val refused = runCatching { runBlocking { submitFeedbackRequest(vm, "功能异常", "导出失败", four, "") } }
        assertEquals("最多上传3张图片", refused.exceptionOrNull()?.message)
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Set before the backend starts, so it reports version code 2.
            System.setProperty("dalmero.backend.latestVersionCode", "2")
            backend = TestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            TestBackend.stop(backend)
            // Cleared after stopping, so the property doesn't carry into other test classes in the
            // same JVM.
            System.clearProperty("dalmero.backend.latestVersionCode")
        }
    }
}
