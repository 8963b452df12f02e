package com.dalmero.app.data.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import session.SessionManager

/** DalmeroApi through Retrofit, OkHttp and Gson as AppContainer builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendClientTest {
    private lateinit var backend: BackendStandIn
    private lateinit var session: SessionManager
    private lateinit var api: DalmeroApi

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        backend = BackendStandIn.start()
        session = SessionManager(ApplicationProvider.getApplicationContext())
        // Stands where ApiInterceptor(container) goes once AppContainer compiles: the bearer token
        // comes from the session's secure store.
        val bearer = Interceptor { chain ->
            val token = session.prefs.getString("token", null)
            chain.proceed(chain.request().newBuilder().apply { if (token != null) header("Authorization", "Bearer $token") }.build())
        }
        api = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(bearer).build())
            .baseUrl(backend.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DalmeroApi::class.java)
    }

    @After
    fun tearDown() = backend.stop()

    private fun signIn(mobile: String = "13800138000") = runBlocking {
        api.sendSms(SmsCodeRequest(mobile))
        val token = api.login(LoginRequest(mobile, backend.lastCode("login", mobile)!!, session.deviceId())).body()!!.token
        session.prefs.edit().putString("token", token).commit()
    }

    /** A six-digit code that differs from [code]. */
    private fun other(code: String?) = if (code == "000000") "111111" else "000000"

    private fun message(e: HttpException) = JSONObject(e.response()!!.errorBody()!!.string()).getString("message")

    @Test
    fun loginStoresTokenThatNextCallSends() = runBlocking {
        signIn()
        // A second store over the same encrypted file reads the token back.
        val reopened = SessionManager(ApplicationProvider.getApplicationContext())
        assertEquals(session.prefs.getString("token", null), reopened.securePreferences.getString("token", null))
        val profile = api.profile()
        assertEquals("13800138000", profile.mobile)
        assertEquals(session.deviceId(), profile.vipDeviceId)
        assertTrue(api.logout().isSuccessful)
        try { api.profile(); fail("logged-out token accepted") } catch (e: HttpException) { assertEquals(401, e.code()) }
    }

    @Test
    fun wrongSmsCodeIsRefused() = runBlocking {
        api.sendSms(SmsCodeRequest("13800138001"))
        val response = api.login(LoginRequest("13800138001", other(backend.lastCode("login", "13800138001")), session.deviceId()))
        assertEquals(400, response.code())
        assertEquals("验证码错误或已过期", JSONObject(response.errorBody()!!.string()).getString("message"))
    }

    @Test
    fun unpaidOrderStaysUnpaid() = runBlocking {
        signIn()
        val order = api.createPayment(PaymentCreateRequest(planId = api.plans().first().id, channel = "ALIPAY"))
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
        try { api.redeemActivation(ActivationRequest("ABCD1234")); fail("activation code redeemed") } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
    }

    @Test
    fun accountDeletionSendsItsCodeInTheDeleteBody() = runBlocking {
        signIn("13800138002")
        api.sendAccountDeleteCode()
        assertEquals(400, api.deleteAccount(AccountDeleteRequest(other(backend.lastCode("delete_account", "13800138002")))).code())
        assertTrue(api.deleteAccount(AccountDeleteRequest(backend.lastCode("delete_account", "13800138002")!!)).isSuccessful)
        try { api.profile(); fail("deleted account still signed in") } catch (e: HttpException) { assertEquals(401, e.code()) }
    }
}
