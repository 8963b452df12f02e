/*
 * Runs screen action objects straight against a view model from ViewModelFactory and the app's own
 * database, with nothing composed. Before each test the repository logs in with a fixed number
 * through the class-wide backend, one completed task t1 and one uncontacted resource r0 are
 * written for that user, and only then is the view model created, so it starts from those rows.
 * settle idles the main looper until a condition holds or about 500 rounds pass.
 */
package com.dalmero.app.ui

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import backend.BackendStandIn
import com.dalmero.app.DalmeroApplication
import com.dalmero.app.TestBackend
import com.dalmero.app.data.local.ChinaRegion
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.LocalTaskEntity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.CollectionCompleteEvent

// The decompiled action lambdas of the screens, run through the app's own view model on local rows.
@RunWith(RobolectricTestRunner::class)
class ScreenActionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val container = (app as DalmeroApplication).container
    private val dao = container.database.dao()
    private lateinit var vm: DalmeroViewModel
    private lateinit var customer: LocalResourceEntity

    @Before
    fun signInAndSeed() = runBlocking {
        container.repository.sendSms(MOBILE)
        container.repository.login(MOBILE, backend.lastCode("login", MOBILE)!!)
        val user = container.repository.currentUserId()
        dao.upsertTask(LocalTaskEntity("t1", 1, user, "MAP", "南山区 · 工厂", "工厂", "广东省/深圳市/南山区", "COMPLETED", 0, 0, 0, 0, 0, 0, 100, 1, 1))
        // Starts as '未联系' with importedToContacts false; the call and contact actions later change
        // both.
        customer = LocalResourceEntity("r0", "t1", 1, user, "p0", "甲厂", "制造", "13800000000", "138****0000", "科技园路", "广东省", "深圳市",
            "南山区", 113.9, 22.5, null, null, null, null, null, "", "", "未联系", false, "amap", 0, 10L, null)
        dao.insertResources(listOf(customer))
        vm = ViewModelFactory(container).create(DalmeroViewModel::class.java)
    }

    private fun settle(done: () -> Boolean) {
        // Up to 500 rounds of idling then sleeping 10 ms, about 5 s plus idle time, before failing
        // with the current message.
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out; message: ${vm.errorMessage.value}")
    }

    /** The resource list's confirm dialog (CustomerActionDialogs kind 2): call, then add the customer to the contact book. */
    @Test
    fun confirmedListActionsCloseThePromptCallAndAddTheCustomerToTheContactBook() {
        val pending = mutableStateOf<CustomerActionRequest?>(CustomerActionRequest(customer, CustomerAction.CALL))
        // Kind 2 is the list's confirm dialog; running it clears pending before the call starts.
        DeferredActionLambda(vm, pending.value!!, pending, app, customer.resourceId, 2)()
        assertNull(pending.value)
        var started: Intent? = null
        // The dial intent is started asynchronously, so nextStartedActivity is polled until it is
        // non-null.
        settle { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_DIAL, started!!.action)
        // The tel: URI uses the full phone number, not the masked 138****0000.
        assertEquals("tel:13800000000", started!!.dataString)
        // Calling also marks the row '已联系' in the database.
        settle { runBlocking { dao.resource("r0", customer.userId)!!.contactStatus } == "已联系" }
        pending.value = CustomerActionRequest(customer, CustomerAction.CONTACT)
        DeferredActionLambda(vm, pending.value!!, pending, app, customer.resourceId, 2)()
        // The CONTACT action reports success through errorMessage and sets importedToContacts on
        // the row.
        settle { vm.errorMessage.value == "客户信息已导入通讯录" }
        assertEquals(true, runBlocking { dao.resource("r0", customer.userId)!!.importedToContacts })
    }

    @Test
    fun openingATaskPushesItsResourceListAndLoadsItsRows() {
        // Kind 2 opens the task passed to it, pushing its resource list.
        ScreenActionCallbacks(vm, 2)(runBlocking { dao.task("t1") })
        assertEquals(CollectionCompleteEvent("t1"), vm.currentPage.value)
        // The rows load asynchronously after the page is pushed.
        settle { vm.resources.isNotEmpty() }
        assertEquals(listOf("r0"), vm.resources.map { it.resourceId })
    }

    @Test
    fun pickingACityResetsTheDistrictToItsFirst() {
        val city = mutableStateOf("")
        val district = mutableStateOf("x")
        val cities = listOf(ChinaRegion("1", "深圳市", listOf(ChinaRegion("2", "南山区"), ChinaRegion("3", "福田区"))), ChinaRegion("4", "东莞市"))
        // Picking 深圳市 sets district to its first child, 南山区.
        PendingActions(cities, city, mutableStateOf<Any?>("old"), district, 4)("深圳市")
        assertEquals("深圳市" to "南山区", city.value to district.value)
        // 东莞市 has no districts, so district becomes an empty string.
        PendingActions(cities, city, mutableStateOf<Any?>(null), district, 4)("东莞市")
        assertEquals("", district.value)
    }

    companion object {
        /**
         * One fixed number for every test; each login reads the latest code sent to it.
         */
        private const val MOBILE = "13900000002"
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = TestBackend.stop(backend)
    }
}
