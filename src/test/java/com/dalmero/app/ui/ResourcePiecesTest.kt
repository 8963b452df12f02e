/*
 * Tests three pieces of the task resource list outside their screen: ResourceSelectionAction
 * editing the selected id set, the filter sheet applying status, province and city through
 * FilterStateUpdater, and the confirm label of a customer action dialog. State lives in
 * mutableStateOf holders, wrapped by asA0 where a piece takes that form. The composable pieces are
 * invoked with currentComposer inside setContent.
 */
package com.dalmero.app.ui

import android.app.Application
import androidx.compose.material3.Button
import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalmero.app.data.local.LocalResourceEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The compiled pieces of the task resource list: selection, filter sheet, action label.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePiecesTest {
    @get:Rule val rule = createComposeRule()

    /**
     * Rows differ only by id, a name built from it, and province and city.
     */
    private fun resource(id: String, province: String, city: String) = LocalResourceEntity(id, "t1", 1, 1, "p", "店$id", "制造",
        "13800000000", "138****0000", "路", province, city, "区", 0.0, 0.0, null, null, null, null, null, "", "", "未联系",
        false, "amap", 0, 0, null)

    @Test fun selectionTogglesOneIdAndReplacesTheWholeSelection() {
        val selected = mutableStateOf<Any?>(setOf("a"))
        // With last argument 0 the id is toggled: 'b' is added to {a}.
        ResourceSelectionAction(resource("b", "", ""), asA0(selected), 0).invoke()
        assertEquals(setOf("a", "b"), selected.value)
        // Toggling 'a' again removes it, leaving {b}.
        ResourceSelectionAction(resource("a", "", ""), asA0(selected), 0).invoke()
        assertEquals(setOf("b"), selected.value)
        // With 2 the whole selection is replaced by the one id, giving {c}.
        ResourceSelectionAction(resource("c", "", ""), asA0(selected), 2).invoke()
        assertEquals(setOf("c"), selected.value)
    }

    @Test fun filterSheetAppliesStatusAndCityOfTheChosenProvinceAndCloses() {
        val status = mutableStateOf(""); val province = mutableStateOf(""); val city = mutableStateOf("")
        val district = mutableStateOf(""); val visible = mutableStateOf(true)
        val rows = listOf(resource("a", "广东省", "深圳市"), resource("b", "浙江省", "杭州市"))
        val sheet = ResourceFilterSheetContent("", "", "", "", rows, {},
            FilterStateUpdater(status, province, city, district, visible), 0)
        rule.setContent { sheet(currentComposer, 0) }
        rule.onNodeWithText("已联系").performClick()
        // The city list holds only cities from rows of the chosen province, so 深圳市 disappears once
        // 浙江省 is picked.
        rule.onNodeWithText("浙江省").performClick()
        rule.onNodeWithText("深圳市").assertDoesNotExist()
        rule.onNodeWithText("杭州市").performClick()
        // Confirming writes status, province and city, leaves district empty, and hides the sheet.
        rule.onNodeWithText("确定").performClick()
        assertEquals(listOf("已联系", "浙江省", "杭州市", ""), listOf(status.value, province.value, city.value, district.value))
        assertFalse(visible.value)
    }

    @Test fun customerActionDialogButtonReadsTheActionsConfirmLabel() {
        // For an SMS request the confirm button's label is '发短信'.
        val label = a_2(TaskCardLambda(CustomerActionRequest(resource("a", "", ""), CustomerAction.SMS), 1), 1, true)
        rule.setContent { Button(onClick = {}) { label(this, currentComposer, 0) } }
        rule.onNodeWithText("发短信").assertExists()
    }
}
