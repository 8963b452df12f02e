package com.dalmero.app.ui

import android.app.Application
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.asU
import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.asP
import androidx.compose.runtime.wrapComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalmero.app.model.SearchStrategy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screen lambdas drawing and acting through the pieces they call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenLambdasTest {
    @get:Rule val rule = createComposeRule()

    /** ComposeContentLambda kind 0: a tap on a status chip picks that status and closes the picker. */
    @Test fun statusChipPicksItsStatusAndCloses() {
        var picked = ""
        var closed = false
        val chip = ComposeContentLambda("已联系", { closed = true }, { s: String -> picked = s }, 0, 0)
        rule.setContent { chip(currentComposer, 0) }
        rule.onNodeWithText("已联系").performClick()
        assertEquals("已联系" to true, picked to closed)
    }

    /** SearchDropdownContent kind 0: the strategy run list shows its summary and, with no rows yet, the start hint. */
    @Test fun strategyListShowsSummaryAndStartHint() {
        val rows = SnapshotStateList<Pair<SearchStrategy, StrategyResult?>>()
        val list = SearchDropdownContent(
            asA0(mutableStateOf(true)), asA0(mutableStateOf(false)), asP(rows), SearchStrategy.INDUSTRY, false,
        )
        rule.setContent { list(asU(PaddingValues()), wrapComposer(currentComposer), 0) }
        rule.onNodeWithText("自动跑策略 · 从「行业关键词」开始").assertExists()
        rule.onNodeWithText("运行中", substring = true).assertExists()
        rule.onNodeWithText("点击开始自动跑策略").assertExists()
    }
}
