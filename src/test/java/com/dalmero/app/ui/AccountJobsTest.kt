package com.dalmero.app.ui

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.dalmero.app.TestBackend
import com.dalmero.app.DalmeroApplication
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.random.Random

/** Issue 5: the account jobs from the app's view model and repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val vm = ViewModelFactory((app as DalmeroApplication).container).create(DalmeroViewModel::class.java)
    private val mobile = "139" + Random.nextInt(10_000_000, 99_999_999)

    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out; message: ${vm.errorMessage.value}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The sign-in screen's two actions: send the code, then log in with it. */
    private fun signIn() {
        SendCodeAction(vm)(mobile)
        until { backend.lastCode("login", mobile) != null }
        LoginAction(vm)(mobile, backend.lastCode("login", mobile)!!)
        until { vm.bootState.value == BootState.MAIN && !vm.isBusy.value }
    }

    private fun token() = vm.repository.session.securePreferences.getString("token", null)

    @Test
    fun userAgreementFromTheGuideOpensLegalPage() {
        vm.openProtocolPage("agreement", "用户协议")
        runBlocking { openPendingLegalPage(vm, vm.pageRequest, app) }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LegalWebViewActivity::class.java.name, started.component!!.className)
        val url = started.getStringExtra("url")!!
        assertEquals(backend.baseUrl + "v1/legal/agreement", url)
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertTrue(it.isSuccessful && it.body!!.string().contains("用户协议"))
        }
        assertNull(vm.pageRequest.value)
    }

    @Test
    fun settingsLogoutEndsTheSessionOnTheServerToo() {
        signIn()
        val oldToken = token()!!
        vm.logout()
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
        signIn()
        vm.deleteAccount("000000")
        until { !vm.isChecking.value && vm.errorMessage.value != null }
        assertEquals(BootState.MAIN, vm.bootState.value) // a wrong code deletes nothing
        vm.sendAccountDeleteCode()
        until { backend.lastCode("delete_account", mobile) != null }
        vm.deleteAccount(backend.lastCode("delete_account", mobile)!!)
        until { vm.bootState.value == BootState.LOGIN }
        assertEquals("账号已注销", vm.errorMessage.value)
        assertNull(token())
    }

    @Test
    fun changeBoundMobile() {
        signIn()
        val newMobile = "137" + Random.nextInt(10_000_000, 99_999_999)
        vm.sendMobileChangeCode(newMobile)
        until { backend.lastCode("change_mobile", newMobile) != null }
        vm.changeMobile(newMobile, backend.lastCode("change_mobile", newMobile)!!)
        until { vm.errorMessage.value == "绑定手机号已修改" }
        assertEquals(newMobile, vm.profile.value!!.mobile)
    }

    @Test
    fun editNickname() {
        signIn()
        vm.updateNickname("  小王  ")
        until { vm.errorMessage.value == "用户名已修改" }
        assertEquals("小王", vm.profile.value!!.nickname)
        assertEquals("小王", vm.repository.session.cachedProfile()!!.nickname)
    }

    @Test
    fun changeAvatarUploadsAndCachesIt() {
        signIn()
        val picked = File(app.cacheDir, "picked.png")
        val bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
        picked.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        vm.updateAvatar(Uri.fromFile(picked))
        until { !vm.isChecking.value && vm.errorMessage.value != null }
        assertEquals("头像已更新", vm.errorMessage.value)
        val url = vm.profile.value!!.avatarUrl!!
        assertTrue(url.startsWith(backend.baseUrl + "files/"))
        val cached = File(vm.userInfo.value!!.path!!)
        assertEquals(File(app.filesDir, "profile-avatars"), cached.parentFile)
        assertEquals(vm.userInfo.value, vm.repository.getCachedAvatarUri(vm.profile.value))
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
