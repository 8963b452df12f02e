package com.dalmero.app.ui

import android.os.Looper
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.wrapComposer
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import backend.BackendStandIn
import com.dalmero.app.DalmeroApplication
import com.dalmero.app.TestBackend
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.remote.ActivationVerifyResponse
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import user.BenefitLimits
import user.UserProfile

/** The account group's decompiled pieces: the Mine header and resource card, the code field, the install resume. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountPiecesTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val app = RuntimeEnvironment.getApplication() as DalmeroApplication
    private val vm = ViewModelFactory(app.container).create(DalmeroViewModel::class.java)

    private fun profile(member: Boolean) = UserProfile(7, "13812345678", "小王", null, member, "年卡", "2027-01-01", false, "黄金会员",
        BenefitLimits(null, null, null, null, null, null, null, false, false), member, null, null, null, null, null, null, null, null)

    @Test
    fun mineHeaderShowsTheProfileAndItsRowsOpenTheirJobs() {
        val state = mutableStateOf<UserProfile?>(profile(true))
        rule.setContent { LazyColumn { ProfileLazyListContent(vm, state, mutableStateOf(null), true)(this) } }
        rule.onNodeWithText("我的").assertExists()
        rule.onNodeWithText("小王").assertExists()
        rule.onNodeWithText("138****5678").assertExists()
        rule.onNodeWithText("黄金会员 · 2027-01-01").assertExists()
        rule.onNodeWithText("会员激活码").performClick()
        assertTrue(vm.isLoggingIn.value)
    }

    @Test
    fun nonMemberHeaderOffersMembership() {
        rule.setContent { LazyColumn { ProfileLazyListContent(vm, mutableStateOf(profile(false)), mutableStateOf(null), false)(this) } }
        rule.onNodeWithText("开通会员").assertExists()
        rule.onNodeWithText("黄金会员", substring = true).assertDoesNotExist()
    }

    @Test
    fun resourceCardShowsFullPhoneToMembersAndHandsOnItsAction() {
        val resource = LocalResourceEntity("r1", "t1", 1, 7, "p1", "宏达五金厂", "五金", "0571-88886666", "0571-8888****", "文一路1号",
            "浙江省", "杭州市", "西湖区", 120.1, 30.2, null, null, null, null, null, "工厂", "", "未联系", false, "地图服务", 0, 0, null)
        val actions = mutableListOf<Any>()
        rule.setContent { ProfileSectionLambda(true, resource, {}, { a: Any -> actions += a }).invoke(null, wrapComposer(currentComposer), 0) }
        rule.onNodeWithText("0571-88886666").assertExists()
        rule.onNodeWithText("工厂").assertExists()
        rule.onNodeWithText("短信").performClick()
        rule.onNodeWithText("导航").performClick()
        assertEquals(listOf(CustomerAction.SMS, CustomerAction.NAVIGATION), actions)
    }

    @Test
    fun activationCodeInputIsNormalisedAndDropsTheEarlierPreview() {
        val code = mutableStateOf("")
        vm.sharedTarget.value = ActivationVerifyResponse("AB12****", "年卡", "1年", null)
        ScreenLifecycleLambda(2, vm, code)("ab 12 cd")
        assertEquals("AB12CD", code.value)
        assertNull(vm.sharedTarget.value)
    }

    @Test
    fun optionWithoutLabelIsShownAsPrefixAndSuffix() {
        assertEquals("浙江-杭州", UiCallbacks(11)(LabeledOption(" ", "浙江", "杭州")))
        assertEquals("西湖区", UiCallbacks(11)(LabeledOption("西湖区", "浙江", "杭州")))
    }

    @Test
    fun mainScreenResumeDropsAPendingInstallWhoseFileIsGone() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val prefs = app.container.updateInstaller.prefs
        prefs.edit().putString("pending_apk", app.cacheDir.resolve("gone.apk").path).apply()
        rule.setContent { HomeScreen(vm) }
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.contains("pending_apk"))
    }

    companion object {
        private lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun start() { backend = TestBackend.start() }
        @AfterClass @JvmStatic fun stop() = TestBackend.stop(backend)
    }
}
