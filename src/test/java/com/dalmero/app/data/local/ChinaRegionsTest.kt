/*
 * Loads the bundled region tree through ChinaRegions under a plain Application and checks one
 * branch of its province, city and district nesting.
 */
package com.dalmero.app.data.local

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChinaRegionsTest {
    @Test
    fun regionsLoadAsThreeLevelTree() {
        val regions = ChinaRegions.load(ApplicationProvider.getApplicationContext())
        val guangdong = regions.first { it.name == "广东省" }
        assertEquals(listOf("广州市", "深圳市"), guangdong.children.map { it.name })
        // children[1] is 深圳市 by the assertion above, so this reads Shenzhen's third district and
        // depends on the file's order.
        assertEquals("南山区", guangdong.children[1].children[2].name)
    }
}
