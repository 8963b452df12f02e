/*
 * Exercises the lead jobs end to end through the app's own view model and repository: collection,
 * the workbench, task resources, resource and contact details, membership gates, import and
 * export. Each test signs in against the class-wide backend, marks the device online, and builds a
 * fresh view model. Most tests then seed task t1 with rows r0 upward through seed. Work the view
 * model starts resumes on the main looper, so settle idles that looper until a condition holds,
 * and results are read back from the view model state or directly from the DAO.
 */
package com.dalmero.app.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.BackendStandIn
import com.dalmero.app.TestBackend
import com.dalmero.app.DalmeroApplication
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.LocalTaskEntity
import com.dalmero.app.data.repository.MapSdkInitializer
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.MainTab
import com.dalmero.app.model.TaskType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import user.CollectionCompleteEvent
import user.NoEvent
import java.io.ByteArrayOutputStream

// The lead jobs through the app's own view model and repository, on rows the tests insert.
@RunWith(RobolectricTestRunner::class)
class LeadJobsTest {
    private val container = (RuntimeEnvironment.getApplication() as DalmeroApplication).container
    private val repo = container.repository
    private val dao = container.database.dao()
    private var user = 0L
    private lateinit var vm: DalmeroViewModel

    @Before
    fun signIn() = runBlocking {
        repo.sendSms(MOBILE)
        repo.login(MOBILE, backend.lastCode("login", MOBILE)!!)
        user = repo.currentUserId()
        // The device is online: the membership check asks the backend.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The shadow ConnectivityManager reports the active network with internet and validated
        // capabilities, so the app treats the device as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        vm = ViewModelFactory(container).create(DalmeroViewModel::class.java)
    }

    /** Runs the main looper until [done] holds (the view model's jobs resume there). */
    private fun settle(done: () -> Boolean) {
        // Tries 500 times with a 10 ms sleep each, about 5 s in all. The timeout message carries
        // the view model's last message, which usually names the step that refused.
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out; message: ${vm.errorMessage.value}")
    }

    /**
     * Seeds t1 as a completed map task, plus one resource per name with ids r0, r1, and so on.
     * Every resource is 未联系 and outside the contact book. Phones are stored through
     * TestBackend.storedPhone, so responseCache can decrypt them. syncTaskResourceProgress then
     * derives the task's counts from these rows; the workbench test sees storedCount 2 after
     * seeding two names.
     */
    private fun seed(vararg names: String) = runBlocking {
        dao.upsertTask(LocalTaskEntity("t1", 1, user, "MAP", "南山区 · 工厂", "工厂", "广东省/深圳市/南山区", "COMPLETED", 0, 0, 0, 0, 0, 0, 100, 1, 1))
        dao.insertResources(names.mapIndexed { i, n ->
            LocalResourceEntity("r$i", "t1", 1, user, "p$i", n, "制造", TestBackend.storedPhone(repo.responseCache, "1380000000$i"), "138****000$i", "科技园路$i", "广东省", "深圳市",
                "南山区", 113.9, 22.5, null, null, null, null, null, "", "", "未联系", false, "amap", 0, 10L - i, null)
        })
        dao.syncTaskResourceProgress("t1", user)
    }

    /**
     * A map search in 浙江省/杭州市 with no district; only the keyword varies between calls.
     */
    private fun collect(keyword: String) = runBlocking { vm.runCreateCollection(SearchSpec(TaskType.MAP, "浙江省", "杭州市", "", keyword)) }

    @Test
    fun collectionEndsAtTheMapConfigSignatureCheck() {
        // The map SDK is not configured here, so collection stops at the map configuration check.
        collect("五金")
        assertEquals("地图配置安全校验失败，请重新登录后重试", vm.errorMessage.value)
        // A province-wide search is for diamond members only.
        runBlocking { vm.runCreateCollection(SearchSpec(TaskType.MAP, "浙江省", "", "", "五金")) }
        assertEquals("仅钻石VIP支持省市县区搜索", vm.errorMessage.value)
        // Neither refused search left a task behind.
        assertTrue(runBlocking { repo.tasks(repo.profileState).first() }.isEmpty())
    }

    @Test
    fun collectionBehindTheCheckStoresEncryptedPhonesAndOpensTheWorkbench() {
        // Test code alone configures the map SDK, as a verified bootstrap config would.
        MapSdkInitializer.initialize(RuntimeEnvironment.getApplication(), "TestConfiguredKey0123456789")
        repo.preferences.initialized = true
        repo.cachedProfileKey = "TestConfiguredKey0123456789"
        collect("五金")
        val task = runBlocking { repo.tasks(repo.profileState).first() }.single()
        // When collection finishes, the current page becomes the completion event for the new task
        // and the main tab switches to the workbench.
        assertEquals(CollectionCompleteEvent(task.taskId), vm.currentPage.value)
        assertEquals(MainTab.WORKBENCH, vm.mainTab.value)
        assertTrue(task.status == "COMPLETED" && task.storedCount > 25)
        // The list holds at most 100 rows, while loadedCount reports the full count. With 130
        // stored, for example, the list holds 100 and loadedCount is 130.
        settle { vm.resources.size == minOf(100, task.storedCount) && vm.loadedCount.intValue == task.storedCount }
        val stored = runBlocking { dao.resource(vm.resources[0].resourceId, user)!! }
        // The stored phone contains a ':' and decrypts to at least seven digits or hyphens.
        assertTrue(stored.phoneEncrypted.contains(':') && repo.responseCache.decrypt(stored.phoneEncrypted).matches(Regex("[0-9-]{7,}")))
        // A non-VIP may start three map tasks an hour.
        collect("美容"); collect("面馆"); collect("花店")
        assertEquals("操作过于频繁，请稍后再试", vm.errorMessage.value)
    }

    @Test
    fun workbenchListsTasksAndDeletesOne() {
        seed("甲厂", "乙厂")
        assertEquals(2, runBlocking { repo.tasks(repo.profileState).first() }.single().storedCount)
        vm.deleteTask("t1")
        settle { vm.errorMessage.value == "任务及其采集数据已删除" }
        // Deleting the task also removes its resources: r0 is gone, not just marked.
        assertTrue(runBlocking { repo.tasks(repo.profileState).first() }.isEmpty() && runBlocking { dao.resource("r0", user) } == null)
    }

    @Test
    fun taskResourcesLoadWithCountAndKeyword() {
        seed("甲五金厂", "乙食品厂", "丙五金店")
        vm.loadResources("t1", refresh = true, keyword = "五金")
        settle { !vm.isLoadingResources.value }
        // Only r0 and r2 contain 五金, and they are listed in that order.
        assertEquals(listOf("r0", "r2"), vm.resources.map { it.resourceId })
        assertEquals(2, vm.loadedCount.intValue)
    }

    @Test
    fun resourceDetailNoteStatusAndDelete() {
        seed("甲厂", "乙厂")
        vm.openResource("r1", "t1")
        settle { vm.currentPage.value == ResourceDetailPage("r1", "t1") }
        assertEquals("乙厂", vm.selectedResource.value!!.name)
        // Without an active VIP the detail holds the phone as stored, as the list does.
        assertEquals(runBlocking { dao.resource("r1", user)!!.phoneEncrypted }, vm.selectedResource.value!!.phoneEncrypted)
        // The surrounding spaces are trimmed before the note is stored, as the following checks
        // show.
        vm.updateResourceNote("r1", "  周三回访  ")
        settle { vm.selectedResource.value!!.note == "周三回访" }
        assertEquals("周三回访", runBlocking { dao.resource("r1", user)!!.note })
        // 301 characters is one over the limit, so only the message changes.
        vm.updateResourceNote("r1", "长".repeat(301))
        settle { vm.errorMessage.value == "备注最多300字" }
        // A task's resource takes a follow-up status whether or not it is in the contact book.
        runBlocking { updateContactStatusRequest(vm, "r1", "继续跟进") }
        assertEquals("继续跟进", runBlocking { dao.resource("r1", user)!!.contactStatus })
        // Moving r1 to a follow-up status makes it the one contacted resource of t1.
        assertEquals(1, runBlocking { dao.task("t1")!!.contactedCount })
        vm.deleteResource("r1")
        settle { vm.selectedResource.value == null }
        assertNull(runBlocking { dao.resource("r1", user) })
        // Deleting r1 removes the row and lowers t1's storedCount from 2 to 1.
        assertEquals(1, runBlocking { dao.task("t1")!!.storedCount })
    }

    @Test
    fun customerActionsEndAtTheMembershipPromptForNonVip() {
        seed("甲厂")
        var prompted = false
        // Each action lambda throws if it runs, so the test fails unless the flow takes the
        // membership prompt instead.
        vm.requestCustomerAction("r0", { throw AssertionError("acted without membership") }, { prompted = true })
        settle { prompted }
        prompted = false
        vm.requestContactAction("r0", { throw AssertionError("acted without membership") }, { prompted = true })
        settle { prompted }
        vm.updateContactStatus("r0", "已联系")
        // For a non-VIP the status update ends on the NoEvent page, and r0 stays 未联系.
        settle { vm.currentPage.value == NoEvent }
        assertEquals("未联系", runBlocking { dao.resource("r0", user)!!.contactStatus })
    }

    @Test
    fun callMarksContactedAndAddToContactsMarksImported() {
        seed("甲厂")
        vm.markResourceContacted("r0")
        vm.markResourceImported("r0")
        settle { vm.errorMessage.value == "客户信息已导入通讯录" }
        val row = runBlocking { dao.resource("r0", user)!! }
        // The call mark and the import mark both land on the same row.
        assertTrue(row.importedToContacts && row.contactStatus == "已联系")
    }

    @Test
    fun actsAfterTheGateOpenDialerSmsAndMapAndCallMarksContacted() {
        seed("甲厂")
        val app = RuntimeEnvironment.getApplication()
        // As the repository hands it once the gate lets a VIP through: the phone decrypted.
        val customer = runBlocking { dao.resource("r0", user)!! }.run { copy(phoneEncrypted = repo.responseCache.decrypt(phoneEncrypted)) }
        var consumed = false
        // The block runs only after consumeAndRun has finished, and settle waits for it.
        vm.consumeAndRun(recordKeys(CustomerAction.CALL)) { consumed = true }
        settle { consumed }
        // The last lambda is the one the view model builds for the call; the wait that follows
        // sees it mark r0 as 已联系.
        performCustomerAction(app, CustomerActionRequest(customer, CustomerAction.CALL), {}, {}, CustomerActionLambda(vm, CustomerActionRequest(customer, CustomerAction.CALL), 0))
        // r0's phone is 1380000000 followed by its index 0, so the dial Uri is tel:13800000000.
        shadowOf(app).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:13800000000", it.dataString) }
        settle { runBlocking { dao.resource("r0", user)!!.contactStatus } == "已联系" }
        performCustomerAction(app, CustomerActionRequest(customer, CustomerAction.SMS), {}, {}, {})
        assertEquals("smsto:13800000000", shadowOf(app).nextStartedActivity.dataString)
        performCustomerAction(app, CustomerActionRequest(customer, CustomerAction.NAVIGATION), {}, {}, {})
        // The seed passes 113.9 before 22.5, yet the Uri starts with 22.5,113.9, so latitude comes
        // first.
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.startsWith("geo:22.5,113.9"))
        var message = ""
        // An empty phone field makes CALL report the message instead of starting an activity.
        performCustomerAction(app, CustomerActionRequest(customer.copy(phoneEncrypted = ""), CustomerAction.CALL), {}, { message = it }, {})
        assertEquals("该客户没有可用的电话号码", message)
    }

    @Test
    fun bulkImportThenCsvAndVcfExport() {
        seed("甲厂", "乙厂", "丙厂")
        vm.importContacts("t1", "", false, false, emptySet(), null)
        // All three seeded rows are imported, and t1's importedCount becomes 3.
        settle { vm.errorMessage.value == "已将 3 位客户导入通讯录" }
        assertEquals(3, runBlocking { dao.task("t1")!!.importedCount })
        // The free plan allows one bulk import a day.
        vm.importContacts("t1", "", false, false, emptySet(), null)
        settle { vm.errorMessage.value == "今日免费次数已用完，开通会员可提升额度" }
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        val (csv, vcf) = listOf("leads.csv", "leads.vcf").map { Uri.parse("content://documents/$it") }
        // Registering a byte stream for each content Uri makes the app's writes to that Uri
        // readable here.
        val (csvOut, vcfOut) = listOf(csv, vcf).map { ByteArrayOutputStream().also { out -> resolver.registerOutputStream(it, out) } }
        vm.exportWithBenefit("t1", csv)
        settle { vm.errorMessage.value == "文档已导出到手机文件夹" }
        // The CSV begins with a UTF-8 byte order mark and its header, and it holds r2's phone in
        // plain digits.
        assertTrue(csvOut.toString("UTF-8").let { it.startsWith("\uFEFF序号,资源名称,公开电话") && it.contains("13800000002") })
        assertEquals(3, runBlocking { dao.task("t1")!!.exportedCount })
        // The free plan allows one export a day; the repository writes the contact file itself.
        runBlocking { vm.exportWithBenefit(true, "t1", vcf) }
        assertEquals("今日免费次数已用完，开通会员可提升额度", vm.errorMessage.value)
        runBlocking { repo.exportVcf("t1", vcf) }
        assertTrue(vcfOut.toString("UTF-8").let { it.contains("BEGIN:VCARD") && it.contains("13800000001") })
    }

    @Test
    fun contactBookBrowseDetailNoteAndRemove() {
        seed("甲厂", "乙厂")
        // Both rows are put into the contact book first, so loadContacts has something to list.
        runBlocking { dao.markImported(listOf("r0", "r1"), user) }
        // The keyword 乙 matches only r1.
        vm.loadContacts(true, "乙", "", "", "", "", false)
        settle { vm.contactsLoaded }
        assertEquals(listOf("r1"), vm.contacts.map { it.resourceId })
        vm.openContact("r1")
        settle { vm.currentPage.value == ContactDetailPage("r1") }
        vm.updateContactNote("r1", " 已加微信 ")
        settle { vm.selectedCustomer.value!!.note == "已加微信" }
        vm.deleteContacts(listOf("r1"), null)
        settle { vm.errorMessage.value == "客户已从通讯录删除" }
        // Removing r1 clears both the contact list and the selected customer, while the row itself
        // stays with importedToContacts false.
        assertTrue(vm.contacts.isEmpty() && vm.selectedCustomer.value == null)
        assertFalse(runBlocking { dao.resource("r1", user)!!.importedToContacts })
        vm.openContact("r1")
        // Opening a contact that is no longer in the book reports that it was removed instead of
        // opening a page.
        settle { vm.errorMessage.value == "客户已从通讯录移除" }
    }

    companion object {
        private const val MOBILE = "13900000001"
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = TestBackend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            TestBackend.stop(backend)
        }
    }
}
