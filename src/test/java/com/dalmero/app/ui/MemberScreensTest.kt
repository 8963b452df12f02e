/*
 * Composes the update dialog and the feedback screen over a view model that ViewModelFactory
 * builds from the application's container. One backend runs for the whole class, started and
 * stopped in the companion object. The forced-update test needs no account, while the feedback
 * test first signs in through the same action objects the login screen uses, reading the SMS code
 * back from the backend. until polls a condition while moving the main looper forward, and tap
 * brings a node into composition and into view before clicking it.
 */
package com.dalmero.app.ui

import android.app.Application
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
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

/** The update dialog and the feedback screen on the real view model. */
@RunWith(RobolectricTestRunner::class)
class MemberScreensTest {
    @get:Rule
    val compose = createComposeRule()
    private val container = (ApplicationProvider.getApplicationContext<Application>() as DalmeroApplication).container
    private val vm = ViewModelFactory(container).create(DalmeroViewModel::class.java)
    /**
     * JUnit builds a new instance per test, so each test signs in with its own random 139 number.
     */
    private val mobile = "139" + Random.nextInt(10_000_000, 99_999_999)

    /**
     * Polls for up to 20 s of real time, sleeping 20 ms and moving the main looper 100 ms per
     * round; a timeout fails with the view model's current error message.
     */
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
        // If no node with the text is composed yet, the scrollable container is scrolled until one
        // is; onNode fails if there is more than one such container.
        if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))
        // performScrollTo throws for a node with no scrollable parent, so runCatching lets the
        // click go ahead anyway.
        compose.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
    }
    /**
     * A field is matched by its label text together with a set-text action, so plain text nodes
     * with the same words don't match.
     */
    private fun type(label: String, value: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)

    private fun signIn() {
        // Privacy must be accepted before the code is requested; the code is then read from the
        // backend's record for purpose 'login' and this number.
        AcceptPrivacyAction(vm)()
        SendCodeAction(vm)(mobile)
        until { backend.lastCode("login", mobile) != null }
        LoginAction(vm)(mobile, backend.lastCode("login", mobile)!!)
        until { vm.bootState.value == BootState.MAIN && !vm.isBusy.value }
        // Clears any message left by sign-in, so later checks read only the test's own.
        vm.errorMessage.value = null
    }

    @Test
    fun forcedUpdateCannotBeDismissed() {
        vm.updateInfo.value = user.AppVersionInfo("2.0.0", 2, 2, "FORCED", "http://127.0.0.1/a.apk", "")
        // Only the dialog is composed, so whether it shows follows updateInfo alone.
        compose.setContent { UpdateDialog(vm) }
        compose.onNodeWithText("发现新版本").assertExists()
        compose.onNodeWithText("稍后再说").assertDoesNotExist()
        // pressBackUnconditionally doesn't throw if back would leave the activity; the forced
        // dialog must still be there afterwards.
        Espresso.pressBackUnconditionally()
        compose.onNodeWithText("立即更新").assertExists()
        // Making the update OPTIONAL with minSupportedCode 1 brings back '稍后再说', and dismissing
        // through it clears updateInfo.
        vm.updateInfo.value = vm.updateInfo.value!!.copy(updateLevel = "OPTIONAL", minSupportedCode = 1)
        tap("稍后再说")
        assertNull(vm.updateInfo.value)
    }

    /** 意见反馈: four screenshots from the picker keep three (compressed), then the form is sent with them. */
    @Test
    fun feedbackIsSentWithScreenshotsAndAFourthRefused() {
        signIn()
        compose.setContent { FeedbackScreen(vm) }
        tap("添加图片")
        // The compose rule is an AndroidComposeTestRule underneath, so its activity can be
        // shadowed to answer the picker intent that '添加图片' started.
        val activity = shadowOf((compose as AndroidComposeTestRule<*, *>).activity)
        // Four real 30x30 PNGs in the cache directory, so each picked URI can be opened and
        // compressed.
        val shots = List(4) { i -> android.net.Uri.fromFile(java.io.File(container.application.cacheDir, "shot$i.png").apply {
            outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }) }
        // The first URI starts the ClipData and the other three are added as items, giving four
        // picks.
        val picked = ClipData.newRawUri(null, shots[0]).apply { shots.drop(1).forEach { addItem(ClipData.Item(it)) } }
        // Returns RESULT_OK with the four URIs to the intent the add tap started.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        // The limit message is set as the result is handled; the three images kept then show as
        // '3/3' and the add button disappears once the limit is reached.
        assertEquals("最多选择3张图片", vm.errorMessage.value)
        until { compose.onAllNodesWithText("3/3").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("添加图片").assertDoesNotExist()
        type("问题描述", "导出失败")
        tap("提交反馈")
        // Success is also reported through errorMessage.
        until { vm.errorMessage.value == "反馈已提交" }
    }

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // One backend for every test in the class, started before the first and stopped after
            // the last.
            backend = TestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            TestBackend.stop(backend)
        }
    }
}
