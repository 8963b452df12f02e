/*
 * Drives the contacts tab of HomeScreen over two seeded contacts and checks both what the screen
 * shows and what reaches the local database and view model. Each test signs in against the
 * class-wide test backend. It then builds a fresh view model from the application container and
 * seeds one task with two rows, both in the contact book. The helpers poll inside waitUntil and
 * idle the main looper on each poll, so view model work posted there can run; they read rows
 * straight from the DAO to confirm writes.
 */
package com.dalmero.app.ui

import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import backend.BackendStandIn
import com.dalmero.app.DalmeroApplication
import com.dalmero.app.TestBackend
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.LocalTaskEntity
import com.dalmero.app.model.MainTab
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The running contacts tab (HomeScreen on 通讯录: the compiled header, batch bar, ContactsScreenContent and their dialogs) on seeded contacts.
@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {
    @get:Rule val rule = createComposeRule()
    private val container = (RuntimeEnvironment.getApplication() as DalmeroApplication).container
    private val dao = container.database.dao()
    /**
     * Replaced in setup by the signed-in user's id; the seeded rows and every DAO read use it, so
     * the rows belong to that account.
     */
    private var user = 0L
    private lateinit var vm: DalmeroViewModel

    @Before
    fun signInAndSeed() { runBlocking {
        val repo = container.repository
        repo.sendSms(MOBILE)
        // The code is read back from what the backend recorded for this login; the !! fails setup
        // if no code was issued.
        repo.login(MOBILE, backend.lastCode("login", MOBILE)!!)
        user = repo.currentUserId()
        vm = ViewModelFactory(container).create(DalmeroViewModel::class.java)
        dao.upsertTask(LocalTaskEntity("t1", 1, user, "MAP", "南山区 · 工厂", "", "广东省/深圳市", "COMPLETED", 0, 2, 0, 0, 0, 0, 100, 1, 1))
        // Builds r0 (未联系) and r1 (已联系) from name and status pairs. The true marks each row as
        // imported to the contact book. TestBackend.storedPhone stores the phone in the form the
        // detail check later compares.
        dao.insertResources(listOf("华强五金厂" to "未联系", "南山批发部" to "已联系").mapIndexed { i, (name, status) ->
            LocalResourceEntity("r$i", "t1", 1, user, "p$i", name, "制造", TestBackend.storedPhone(container.repository.responseCache, "1380000000$i"), "138****000$i", "科技园路$i",
                "广东省", "深圳市", "南山区", 113.9, 22.5, null, null, null, null, null, "", "", status, true, "amap", 0, 10L - i, null)
        })
    } }

    /**
     * Polls for up to 5 s. The looper idle lets the view model's posted work run, which waiting
     * alone does not do.
     */
    private fun until(condition: () -> Boolean) =
        rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }
    private fun shown(text: String) = until { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    private fun gone(text: String) = until { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /**
     * The !! fails if the row is gone, so callers rely on removal from the book keeping the row.
     */
    private fun row(id: String) = runBlocking { dao.resource(id, user) }!!
    private fun showTab() {
        vm.mainTab.value = MainTab.CONTACTS
        rule.setContent { HomeScreen(vm) }
    }

    @Test
    fun tabListsContactsAndFiltersByStatusChipFilterAndSearch() {
        showTab()
        shown("共 2 位客户")
        shown("华强五金厂")
        // The text can match several nodes, so the first match is clicked; after that only r1
        // should stay listed.
        rule.onAllNodesWithText("已联系")[0].performClick()
        gone("华强五金厂")
        shown("南山批发部")
        // "全部" clears the status again.
        rule.onNodeWithText("全部 1").performClick()
        shown("华强五金厂")
        rule.onNodeWithContentDescription("筛选").performClick()
        shown("筛选客户")
        // The last match is the option inside the filter dialog that has just opened; confirming
        // 未联系 drops r1.
        rule.onAllNodesWithText("未联系").onLast().performClick()
        rule.onNodeWithText("确定").performClick()
        gone("南山批发部")
        // onNode fails when more than one node matches, so this relies on the search box being the
        // only editable field.
        rule.onNode(hasSetTextAction()).performTextReplacement("没有这家")
        rule.onNodeWithText("搜索").performClick()
        shown("暂无线索")
    }

    @Test
    fun contactOpensDetailThatSavesNoteAndRemovesIt() {
        showTab()
        // onNodeWithText resolves its node only when it is acted on, so the wait inside also
        // finishes before the click.
        rule.onNodeWithText("南山批发部").also { shown("南山批发部") }.performClick()
        shown("客户详情")
        // Without an active VIP the detail holds the phone as stored, as the list does.
        assertEquals(row("r1").phoneEncrypted, vm.selectedCustomer.value!!.phoneEncrypted)
        rule.onNodeWithText("备注").performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("不回访")
        rule.onNodeWithText("取消").performClick()
        // A cancelled edit leaves the row on the stored note.
        shown("未填写")
        rule.onNodeWithText("备注").performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("周三回访")
        rule.onNodeWithText("保存").performClick()
        // The saved note is confirmed in the database rather than on screen.
        until { row("r1").note == "周三回访" }
        rule.onNodeWithContentDescription("删除客户").performClick()
        rule.onAllNodesWithText("删除").onLast().performClick()
        // Both must hold: the row leaves the book, and the view model moves off r1's detail page.
        until { !row("r1").importedToContacts && vm.currentPage.value != ContactDetailPage("r1") }
        assertEquals("客户已从通讯录删除", vm.errorMessage.value)
    }

    @Test
    fun batchRemoveTakesSelectedOutOfTheBookButKeepsTheResources() {
        showTab()
        shown("华强五金厂")
        rule.onNodeWithContentDescription("批量管理").performClick()
        rule.onNodeWithText("全选").performClick()
        shown("已选 2 位客户")
        rule.onNodeWithText("删除").performClick()
        shown("确认删除 2 位客户？")
        rule.onAllNodesWithText("删除").onLast().performClick()
        shown("暂无线索")
        // Each pair is (importedToContacts, deletedAt): both rows leave the book, yet neither is
        // soft-deleted.
        assertEquals(listOf(false to null, false to null), listOf("r0", "r1").map { row(it).importedToContacts to row(it).deletedAt })
        assertEquals("已删除 2 位客户", vm.errorMessage.value)
        // Batch mode ends with the removal.
        shown("通讯录")
    }

    @Test
    fun deletingLeadShowsMessageAndClearsPending() {
        val pending: MutableState<LocalResourceEntity?> = mutableStateOf(runBlocking { dao.resource("r0", user) })
        ContactsSearchAction(vm, pending.value!!, "t1", pending)()
        // This is asserted right after the call, so the pending lead is cleared synchronously,
        // before the asynchronous deletion.
        assertEquals(null, pending.value)
        until { vm.errorMessage.value == "资源已删除" }
        val row = runBlocking { dao.resource("r0", user) }
        // Accepts either form of deletion: the row removed outright, or kept with deletedAt set.
        assertEquals(true, row == null || row.deletedAt != null)
    }

    companion object {
        private const val MOBILE = "13900000031"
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
