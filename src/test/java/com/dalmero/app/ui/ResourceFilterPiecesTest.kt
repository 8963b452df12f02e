/*
 * Checks the resource filter panel's reset button and classifyCustomerType. The panel is built
 * from MerchantFilterPanel with its four state holders wrapped by asA0, passed through a_2, and
 * invoked with the current composer inside setContent. The classifier is called on
 * LocalResourceEntity rows that differ only in name and tags.
 */
package com.dalmero.app.ui

import android.app.Application
import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalmero.app.data.local.LocalResourceEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The resource filter panel's reset button and the merchant type shown on a resource's details.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceFilterPiecesTest {
    @get:Rule val rule = createComposeRule()

    /**
     * Only name and tags vary; every other field is fixed.
     */
    private fun resource(name: String, tags: String) = LocalResourceEntity("r1", "t1", 1, 1, "p", name, "制造",
        "13800000000", "138****0000", "路", "省", "市", "区", 0.0, 0.0, null, null, null, null, null, tags, "", "未联系",
        false, "amap", 0, 0, null)

    @Test fun resetButtonClearsEveryFilter() {
        val types = mutableStateOf<Any?>(setOf("工厂"))
        val phone = mutableStateOf<Any?>("mobile")
        val contacted = mutableStateOf<Any?>(true)
        val imported = mutableStateOf<Any?>(true)
        // Each filter starts non-empty, so each reset is visible in the values.
        val panel = a_2(MerchantFilterPanel(asA0(types), asA0(phone), asA0(contacted), asA0(imported), 0), 1, false)
        rule.setContent { panel(currentComposer, 0) }
        rule.onNodeWithText("重置").performClick()
        // Reset gives an empty set of types, an empty phone string and false for both flags.
        assertEquals(listOf(emptySet<String>(), "", false, false), listOf(types.value, phone.value, contacted.value, imported.value))
    }

    @Test fun merchantTypeFollowsTheFilterRule() {
        // The tag '批发商' decides the type even though the name ends in '厂'.
        assertEquals("批发商", classifyCustomerType(resource("东方织造厂", "批发商")))
        // With empty tags the type follows the name alone, one name per type.
        assertEquals(
            listOf("工厂", "批发商", "个体商户", "工商企业"),
            listOf("华美服装厂", "城南批发部", "老街门店", "远航科技有限公司").map { classifyCustomerType(resource(it, "")) },
        )
    }
}
