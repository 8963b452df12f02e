package com.dalmero.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalmero.app.DalmeroApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The compiled settings page body: its groups and the 账号注销 button raising the confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsSectionsTest {
    @get:Rule val rule = createComposeRule()

    @Test fun deleteAccountButtonRaisesTheConfirmation() {
        val app = RuntimeEnvironment.getApplication() as DalmeroApplication
        val vm = ViewModelFactory(app.container).create(DalmeroViewModel::class.java)
        val confirm = mutableStateOf<Any?>(false)
        rule.setContent { Column { SettingsSections(vm, mutableStateOf<Any?>(false), confirm, 0).invoke(Unit, currentComposer, 0) } }
        rule.onNodeWithText("服务与支持").assertExists()
        rule.onNodeWithText("账号注销").performClick()
        assertEquals(true, confirm.value)
    }

    companion object {
        @BeforeClass @JvmStatic fun installKeyStore() { keystore.AndroidKeyStoreProvider.install() }
    }
}
