package com.dalmero.app.data.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.dalmero.app.TestBackend
import com.dalmero.app.AppContainer
import com.dalmero.app.data.repository.AppRepository
import com.dalmero.app.data.repository.LoginError
import com.dalmero.app.data.repository.ProfileSuccess
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import session.SessionManager

/** The repository and DalmeroApi of AppContainer (Retrofit, OkHttp, ApiInterceptor, Gson) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendClientTest {
    private lateinit var backend: BackendStandIn
    private lateinit var session: SessionManager
    private lateinit var api: DalmeroApi
    private lateinit var repository: AppRepository

    @Before
    fun setUp() {
        backend = TestBackend.start()
        val container = AppContainer(ApplicationProvider.getApplicationContext())
        session = container.preferences
        api = container.api
        repository = container.repository
    }

    @After
    fun tearDown() {
        TestBackend.stop(backend)
    }

    private fun signIn(mobile: String = "13800138000") = runBlocking {
        repository.sendSms(mobile)
        assertTrue(repository.login(mobile, backend.lastCode("login", mobile)!!) is ProfileSuccess)
    }

    /** A six-digit code that differs from [code]. */
    private fun other(code: String?) = if (code == "000000") "111111" else "000000"

    /**
     * Reads the message field from the JSON error body of a failed call.
     */
    private fun message(e: HttpException) = JSONObject(e.response()!!.errorBody()!!.string()).getString("message")

    @Test
    fun loginStoresTokenThatNextCallSends() = runBlocking {
        signIn()
        // A second store over the same encrypted file reads the token back.
        val reopened = SessionManager(ApplicationProvider.getApplicationContext())
        assertEquals(session.prefs.getString("token", null), reopened.securePreferences.getString("token", null))
        val profile = api.profile()
        assertEquals("13800138000", profile.mobile)
        // The profile's vipDeviceId must equal this install's deviceId().
        assertEquals(session.deviceId(), profile.vipDeviceId)
        val token = session.prefs.getString("token", null)
        assertTrue(repository.logout())
        assertEquals(null, session.prefs.getString("token", null))
        // commit() writes the old token back synchronously, so the next call sends it; the 401
        // shows that logout also revoked the token on the server.
        session.prefs.edit().putString("token", token).commit()
        try { api.profile(); fail("logged-out token accepted") } catch (e: HttpException) { assertEquals(401, e.code()) }
    }

    @Test
    fun wrongSmsCodeIsRefused() = runBlocking {
        repository.sendSms("13800138001")
        // other() guarantees a code different from the one sent, so login yields LoginError and
        // stores no token.
        assertTrue(repository.login("13800138001", other(backend.lastCode("login", "13800138001"))) is LoginError)
        assertEquals(null, session.prefs.getString("token", null))
    }

    @Test
    fun unpaidOrderStaysUnpaid() = runBlocking {
        signIn()
        val order = api.createPayment(PaymentCreateRequest(planId = api.plans().first().id, channel = "ALIPAY"))
        // Confirming without a payment leaves the order PENDING, and the profile stays non-member.
        assertEquals("PENDING", api.confirmPayment(order.orderNo).status)
        assertEquals("PENDING", api.payment(order.orderNo).status)
        assertFalse(api.profile().isMember)
    }

    @Test
    fun activationCodeIsRefused() = runBlocking {
        signIn()
        try { api.verifyActivation(ActivationRequest("ABCD1234")); fail("activation code accepted") } catch (e: HttpException) {
            assertEquals("激活码无效或已被使用", message(e))
        }
        // Even the padded lowercase form ends in a 400 from the server.
        try { repository.redeemActivation(" abcd1234 "); fail("activation code redeemed") } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
    }

    @Test
    fun accountDeletionSendsItsCodeInTheDeleteBody() = runBlocking {
        signIn("13800138002")
        repository.sendAccountDeleteCode()
        // A wrong code makes deleteAccount return false rather than throw; the right code returns
        // true, and the token then gets 401.
        assertFalse(repository.deleteAccount(other(backend.lastCode("delete_account", "13800138002"))))
        assertTrue(repository.deleteAccount(backend.lastCode("delete_account", "13800138002")!!))
        try { api.profile(); fail("deleted account still signed in") } catch (e: HttpException) { assertEquals(401, e.code()) }
    }
}
