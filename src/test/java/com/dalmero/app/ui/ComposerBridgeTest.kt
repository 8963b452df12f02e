package com.dalmero.app.ui

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.C3
import androidx.compose.material3.j
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.wrapComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Decompiled bodies (ComposerGuardFunction over a Text body) run in a real composition. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposerBridgeTest {
    @get:Rule val rule = createComposeRule()

    /** A decompiled-style body: Text(label()) through the R8-named TextKt, guarded by ComposerGuardFunction. */
    private fun guardedLabel(key: Int, label: () -> String) = a_2(ComposerGuardFunction(object : (Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?): Any? = C3.b(label(), null, 0L, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, p1!!, 6, 0, 131070)
    }, 0), key, true)

    @Test fun decompiledLabelInsideRealButtonIsShownAndClicked() {
        var clicks = 0
        val label = guardedLabel(1, { "同意并继续" })
        rule.setContent { Button(onClick = { clicks++ }) { label(currentComposer, 0) } }
        rule.onNodeWithText("同意并继续").assertExists().performClick()
        assertEquals(1, clicks)
    }

    /** The compiled Button call (R8 ButtonKt) with a button label of ActionButtonContent2. */
    @Test fun decompiledButtonCallShowsItsLabelAndClicks() {
        var clicks = 0
        rule.setContent {
            j.u({ clicks++ }, null, false, null, null, null, null, null, null, ActionButtonContent2(0), currentComposer, 0, 510)
        }
        rule.onNodeWithText("重置").performClick()
        assertEquals(1, clicks)
    }

    @Test fun decompiledLabelRecomposesAfterStateChange() {
        val count = mutableStateOf(0)
        val label = guardedLabel(2, { "已选 ${count.value}" })
        rule.setContent { label(currentComposer, 0) }
        rule.onNodeWithText("已选 0").assertExists()
        count.value = 3
        rule.onNodeWithText("已选 3").assertExists()
    }

    /** The privacy guide's labels: ActionButtonContent as a Button's content, ComposeScreenLambda as a title. */
    @Test fun decompiledLabelHoldersShowTheirLabels() {
        var clicks = 0
        rule.setContent {
            Button(onClick = { clicks++ }) { ActionButtonContent(0).invoke(this, wrapComposer(currentComposer), 0) }
            ComposeScreenLambda.PrivacyProtectionTitle.invoke(wrapComposer(currentComposer), 0)
        }
        rule.onNodeWithText("同意并继续").performClick()
        assertEquals(1, clicks)
        rule.onNodeWithText("隐私保护提示").assertExists()
    }

    /** Compiled Button contents held in a ComposableLambda stand-in: a decompiled one and a real composable lambda. */
    @Test fun heldRowContentRendersInCompiledButton() {
        var clicks = 0
        val label = a_2(ActionButtonContent(2), 3, true)
        rule.setContent {
            Column {
                j.u({ clicks++ }, null, false, null, null, null, null, null, null, label, currentComposer, 0, 510)
                j.u({ clicks += 10 }, null, false, null, null, null, null, null, null, ComposeContentLambdas.resetButtonLambda, currentComposer, 0, 510)
            }
        }
        rule.onNodeWithText("登录").performClick()
        rule.onNodeWithText("重置").performClick()
        assertEquals(11, clicks)
    }
}
