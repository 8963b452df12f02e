/*
 * Tests the strategy page's back action, ViewModelActionLambda2 case 5, on a view model built by
 * the app's own factory. The first call, with the running flag true, sets the asking flag and
 * keeps the contact row. After running is set to false, the same call empties the contact rows,
 * clears the active task id and returns the page to LoadState.Home.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.mutableStateOf
import com.dalmero.app.DalmeroApplication
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.model.SearchStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pages.StrategyPage
import user.LoadState

// The strategy title bar's back (ViewModelActionLambda2 case 5) through the app's own view model.
@RunWith(RobolectricTestRunner::class)
class StrategyBackTest {
    private val vm = ViewModelFactory((RuntimeEnvironment.getApplication() as DalmeroApplication).container).create(DalmeroViewModel::class.java)
    /**
     * Its second field, "t1", is the same string the test later sets as the active task id.
     */
    private val row = LocalResourceEntity("r0", "t1", 1, 1L, "p0", "甲厂", "制造", "13800000000", "138****0000", "科技园路", "广东省", "深圳市",
        "南山区", 113.9, 22.5, null, null, null, null, null, "", "", "未联系", false, "amap", 0, 10L, null)

    @Test
    fun backWhileRunningAsksFirstAndOtherwiseLeavesWithTheRowsLetGo() {
        // Puts the strategy page on the stack, so that the final back has a page to leave and ends
        // on Home.
        vm.pushPage(StrategyPage(SearchStrategy.entries.first()))
        vm.contactItems.add(row)
        vm.activeTaskId.value = "t1"
        val running = mutableStateOf<Any?>(true)
        val asking = mutableStateOf<Any?>(false)
        ViewModelActionLambda2(vm, running, asking, 5)()
        assertEquals(true, asking.value)
        assertEquals(1, vm.contactItems.size)
        running.value = false
        ViewModelActionLambda2(vm, running, asking, 5)()
        assertTrue(vm.contactItems.isEmpty())
        assertEquals(null, vm.activeTaskId.value)
        assertEquals(LoadState.Home, vm.currentPage.value)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun installKeyStore() = keystore.AndroidKeyStoreProvider.install()
    }
}
