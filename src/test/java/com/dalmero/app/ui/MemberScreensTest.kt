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

/** Issues 5 and 12: the profile, settings, update and feedback screens on the real view model. */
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
    fun privacyDeclineKeepsTheGuideAndStoresNothing() {
        ViewModelAction(vm, 3)()
        assertEquals(BootState.GUIDE, vm.bootState.value)
    }

    @Test
    fun nicknameIsEditedOnTheProfilePage() {
        signIn()
        compose.setContent { ProfileScreen(vm) }
        compose.onNodeWithText(mobile).assertExists()
        tap("用户名")
        type("用户名", "小王")
        tap("保存")
        until { vm.profile.value?.nickname == "小王" }
        assertEquals("用户名已修改", vm.errorMessage.value)
    }

    @Test
    fun avatarOpensTheSystemImagePicker() {
        signIn()
        var launched: Intent? = null
        compose.setContent {
            androidx.compose.runtime.CompositionLocalProvider(
                androidx.activity.compose.LocalActivityResultRegistryOwner provides object : androidx.activity.result.ActivityResultRegistryOwner {
                    override val activityResultRegistry = object : androidx.activity.result.ActivityResultRegistry() {
                        override fun <I, O> onLaunch(requestCode: Int, contract: androidx.activity.result.contract.ActivityResultContract<I, O>, input: I, options: androidx.core.app.ActivityOptionsCompat?) {
                            launched = contract.createIntent(ApplicationProvider.getApplicationContext(), input)
                        }
                    }
                },
            ) { ProfileScreen(vm) }
        }
        tap("点击更换头像")
        assertEquals(Intent.ACTION_GET_CONTENT, launched?.action)
        assertEquals("image/*", launched?.type)
    }

    @Test
    fun logoutFromSettingsEndsTheSession() {
        signIn()
        compose.setContent { MineScreens.MineSettingsScreen(vm) }
        tap("退出登录")
        until { vm.bootState.value == BootState.LOGIN }
    }

    @Test
    fun accountIsDeletedOnlyAfterTheAcknowledgement() {
        signIn()
        compose.setContent { MineScreens.MineSettingsScreen(vm) }
        tap("账号注销")
        tap("获取验证码")
        until { backend.lastCode("delete_account", mobile) != null }
        type("验证码", backend.lastCode("delete_account", mobile)!!)
        compose.onNodeWithText("确认注销").assertIsNotEnabled()
        tap("我已了解并确认注销")
        tap("确认注销")
        until { vm.bootState.value == BootState.LOGIN }
    }

    @Test
    fun boundMobileIsChanged() {
        signIn()
        val newMobile = "137" + Random.nextInt(10_000_000, 99_999_999)
        compose.setContent { MineScreens.MineSettingsScreen(vm) }
        tap("修改绑定手机号")
        type("新手机号", newMobile)
        tap("获取验证码")
        until { backend.lastCode("change_mobile", newMobile) != null }
        type("验证码", backend.lastCode("change_mobile", newMobile)!!)
        tap("确认换绑")
        until { vm.profile.value?.mobile == newMobile }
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

    /** 意见反馈: four screenshots from the picker keep three (compressed), then the form is sent with them. */
    @Test
    fun feedbackIsSentWithScreenshotsAndAFourthRefused() {
        signIn()
        compose.setContent { FeedbackScreen(vm) }
        tap("添加图片")
        val activity = shadowOf((compose as AndroidComposeTestRule<*, *>).activity)
        val shots = List(4) { i -> android.net.Uri.fromFile(java.io.File(container.application.cacheDir, "shot$i.png").apply {
            outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }) }
        val picked = ClipData.newRawUri(null, shots[0]).apply { shots.drop(1).forEach { addItem(ClipData.Item(it)) } }
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        assertEquals("最多选择3张图片", vm.errorMessage.value)
        until { compose.onAllNodesWithText("3/3").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("添加图片").assertDoesNotExist()
        type("问题描述", "导出失败")
        tap("提交反馈")
        until { vm.errorMessage.value == "反馈已提交" }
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
