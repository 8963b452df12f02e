package com.dalmero.app.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.dalmero.app.DalmeroApplication
import com.dalmero.app.TestBackend
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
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
import user.OpenSettings
import user.Refresh
import java.io.File
import java.time.Duration
import kotlin.random.Random

/** The account jobs through the app's screens (DalmeroApp and the pages it shows) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val vm = ViewModelFactory((app as DalmeroApplication).container).create(DalmeroViewModel::class.java)
    private val mobile = "139" + Random.nextInt(10_000_000, 99_999_999)

    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; message: ${vm.errorMessage.value}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
    private fun tap(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
    private fun type(label: String, value: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)

    /** Signed in by the view model (the sign-in screen has its own test). */
    private fun signIn() {
        AcceptPrivacyAction(vm)()
        SendCodeAction(vm)(mobile)
        until { backend.lastCode("login", mobile) != null }
        LoginAction(vm)(mobile, backend.lastCode("login", mobile)!!)
        until { vm.bootState.value == BootState.MAIN && !vm.isBusy.value }
        vm.errorMessage.value = null
    }

    /** Signed in, the app showing [page] (settings or profile) as the Mine tab opens it. */
    private fun signedInOn(page: user.Page, content: @Composable () -> Unit = { DalmeroApp(vm) }) {
        signIn()
        vm.pushPage(page)
        compose.setContent(content)
    }

    private fun token() = vm.repository.session.securePreferences.getString("token", null)

    @Test
    fun guideThenSmsLoginShowsTheMainScreen() {
        compose.setContent { DalmeroApp(vm) }
        tap("同意并继续")
        assertTrue(vm.repository.session.plainPrefs.getBoolean("privacy_accepted", false))
        type("手机号", mobile)
        tap("获取验证码")
        until { backend.lastCode("login", mobile) != null }
        type("短信验证码", "000000")
        tap("已阅读并同意")
        tap("登录")
        until { vm.errorMessage.value != null }
        assertEquals("登录失败，请检查验证码后重试", vm.errorMessage.value)
        type("短信验证码", backend.lastCode("login", mobile)!!)
        tap("登录")
        until { vm.bootState.value == BootState.MAIN && vm.profile.value != null }
        compose.onNodeWithText("工作台").assertExists()
    }

    @Test
    fun declineKeepsTheGuideAndStoresNothing() {
        compose.setContent { DalmeroApp(vm) }
        tap("不同意")
        compose.onNodeWithText("隐私保护提示").assertExists()
        assertFalse(vm.repository.session.plainPrefs.contains("privacy_accepted"))
    }

    @Test
    fun userAgreementFromTheGuideOpensLegalPage() {
        compose.setContent { DalmeroApp(vm) }
        tap("《用户协议》")
        compose.waitForIdle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LegalWebViewActivity::class.java.name, started.component!!.className)
        val url = started.getStringExtra("url")!!
        assertEquals(backend.baseUrl + "v1/legal/agreement", url)
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertTrue(it.isSuccessful && it.body!!.string().contains("用户协议"))
        }
    }

    @Test
    fun settingsLogoutEndsTheSessionOnTheServerToo() {
        signedInOn(Refresh)
        val oldToken = token()!!
        tap("退出登录")
        until { vm.bootState.value == BootState.LOGIN }
        assertNull(token())
        assertNull(vm.profile.value)
        val answer = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "v1/user/profile")
            .header("Authorization", "Bearer $oldToken").build()).execute()
        assertEquals(401, answer.code)
    }

    @Test
    fun profileRefreshWithARevokedTokenLogsOut() {
        signIn()
        runBlocking { vm.repository.api.logout() } // the session ends elsewhere; the local token stays
        runBlocking { RefreshProfileAction(vm, force = true)() }
        assertEquals(BootState.LOGIN, vm.bootState.value)
        assertEquals("登录已失效，请重新登录", vm.errorMessage.value)
        assertNull(token())
    }

    @Test
    fun deleteAccountWithSmsCode() {
        signedInOn(Refresh)
        vm.deleteAccount("000000")
        until { !vm.isChecking.value && vm.errorMessage.value != null }
        assertEquals(BootState.MAIN, vm.bootState.value) // a wrong code deletes nothing
        tap("账号注销")
        tap("获取验证码")
        until { backend.lastCode("delete_account", mobile) != null }
        type("当前手机号验证码", backend.lastCode("delete_account", mobile)!!)
        compose.onNodeWithText("确认注销").assertIsNotEnabled()
        compose.onNode(isToggleable()).performClick() // 我已了解并确认注销
        tap("确认注销")
        until { vm.bootState.value == BootState.LOGIN }
        assertEquals("账号已注销", vm.errorMessage.value)
        assertNull(token())
        compose.onNodeWithText("已阅读并同意").assertExists()
    }

    @Test
    fun changeBoundMobile() {
        signedInOn(Refresh)
        val newMobile = "137" + Random.nextInt(10_000_000, 99_999_999)
        tap("修改绑定手机号")
        type("新手机号", newMobile)
        tap("获取验证码")
        until { backend.lastCode("change_mobile", newMobile) != null }
        type("短信验证码", backend.lastCode("change_mobile", newMobile)!!)
        tap("确认换绑")
        until { vm.errorMessage.value == "绑定手机号已修改" }
        assertEquals(newMobile, vm.profile.value!!.mobile)
    }

    @Test
    fun editNicknameOnTheProfilePage() {
        signedInOn(OpenSettings)
        tap("用户名")
        // 25 characters, within the editor's 30, between spaces the save trims.
        val name = "小王客户经理负责华东区域全部门店的日常拜访工作安排"
        type("用户名", "  $name  ")
        tap("保存")
        until { vm.errorMessage.value == "用户名已修改" }
        assertEquals(name, vm.profile.value!!.nickname)
        assertEquals(name, vm.repository.session.cachedProfile()!!.nickname)
        compose.onNodeWithText(name).assertExists()
    }

    @Test
    fun avatarPickedOnTheProfilePageIsUploadedAndCached() {
        val picked = File(app.cacheDir, "picked.png")
        val bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
        picked.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        var request: Intent? = null
        val registry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                request = contract.createIntent(app, input)
                dispatchResult(requestCode, Uri.fromFile(picked))
            }
        }
        signedInOn(OpenSettings) {
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides object : ActivityResultRegistryOwner {
                override val activityResultRegistry = registry
            }) { DalmeroApp(vm) }
        }
        tap("点击更换头像")
        assertEquals(Intent.ACTION_GET_CONTENT, request?.action)
        assertEquals("image/*", request?.type)
        until { !vm.isChecking.value && vm.errorMessage.value != null }
        assertEquals("头像已更新", vm.errorMessage.value)
        assertTrue(vm.profile.value!!.avatarUrl!!.startsWith(backend.baseUrl + "files/"))
        assertEquals(File(app.filesDir, "profile-avatars"), File(vm.userInfo.value!!.path!!).parentFile)
        assertEquals(vm.userInfo.value, vm.repository.getCachedAvatarUri(vm.profile.value))
    }

    companion object {
        private lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { backend = TestBackend.start() }
        @AfterClass @JvmStatic fun stopBackend() = TestBackend.stop(backend)
    }
}
