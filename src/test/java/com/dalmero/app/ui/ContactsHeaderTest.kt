package com.dalmero.app.ui

import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.wrapComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The contacts2 group's decompiled pieces: the contact book's header and the batch delete prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactsHeaderTest {
    @get:Rule val rule = createComposeRule()

    @Test fun headerTogglesBatchModeAndOpensFilter() {
        val batch = mutableStateOf(false)
        val showFilter = mutableStateOf(false)
        val selected = mutableStateOf<Set<String>>(setOf("r1"))
        rule.setContent { SelectorContentLambda(batch, showFilter, selected)(currentComposer, 0) }
        rule.onNodeWithText("通讯录").assertExists()
        rule.onNodeWithContentDescription("筛选").performClick()
        assertTrue(showFilter.value)
        rule.onNodeWithContentDescription("批量选择").performClick()
        rule.waitForIdle()
        assertTrue(batch.value)
        assertEquals(emptySet<String>(), selected.value)
        rule.onNodeWithText("选择客户").assertExists()
        // In batch mode the filter button is gone and the batch button ends the mode.
        rule.onNodeWithContentDescription("筛选").assertDoesNotExist()
        rule.onNodeWithContentDescription("退出批量管理").performClick()
        assertEquals(false, batch.value)
    }

    @Test fun deletePromptCountsSelection() {
        val ids = mutableStateOf<Set<String>>(setOf("a"))
        rule.setContent { CustomerBatchBarContent(5, asA0(ids)).invoke(wrapComposer(currentComposer), 0) }
        rule.onNodeWithText("确认删除客户？").assertExists()
        ids.value = setOf("a", "b", "c")
        rule.onNodeWithText("确认删除 3 位客户？").assertExists()
    }
}
