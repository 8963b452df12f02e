package com.dalmero.app.ui

import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.asU
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.i_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.asP
import androidx.compose.runtime.snapshots.p_2
import androidx.compose.runtime.wrapComposer
import androidx.compose.ui.test.hasSetTextAction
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

// The decompiled contacts tab (ContactsScreenContent and the list, chips and actions it calls) on seeded contacts.
@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {
    @get:Rule val rule = createComposeRule()
    private val container = (RuntimeEnvironment.getApplication() as DalmeroApplication).container
    private val dao = container.database.dao()
    private var user = 0L
    private lateinit var vm: DalmeroViewModel

    @Before
    fun signInAndSeed() { runBlocking {
        val repo = container.repository
        repo.sendSms(MOBILE)
        repo.login(MOBILE, backend.lastCode("login", MOBILE)!!)
        user = repo.currentUserId()
        vm = ViewModelFactory(container).create(DalmeroViewModel::class.java)
        dao.upsertTask(LocalTaskEntity("t1", 1, user, "MAP", "南山区 · 工厂", "", "广东省/深圳市", "COMPLETED", 0, 2, 0, 0, 0, 0, 100, 1, 1))
        dao.insertResources(listOf("华强五金厂" to "未联系", "南山批发部" to "已联系").mapIndexed { i, (name, status) ->
            LocalResourceEntity("r$i", "t1", 1, user, "p$i", name, "制造", "1380000000$i", "138****000$i", "科技园路$i",
                "广东省", "深圳市", "南山区", 113.9, 22.5, null, null, null, null, null, "", "", status, true, "amap", 0, 10L - i, null)
        })
    } }

    private fun until(condition: () -> Boolean) =
        rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }
    private fun shown(text: String) = until { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    private fun gone(text: String) = until { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    @Suppress("UNCHECKED_CAST")
    private fun showTab() {
        val text = { v: Any? -> asA0(mutableStateOf(v)) }
        val content = ContactsScreenContent(vm, asP(vm.contacts) as p_2<Any?>, text("") as a0_2<String>, text("") as a0_2<String>,
            text(""), text(""), text(""), false, text(false), text(emptySet<String>()), text(null), text(null), text(false),
            text(emptySet<String>()))
        rule.setContent { content(asU(PaddingValues()), wrapComposer(currentComposer) as i_2, 0) }
        vm.loadContacts(true, "", "", "", "", "", false)
    }

    @Test
    fun tabListsContactsAndFiltersByStatusChipAndSearch() {
        showTab()
        shown("共 2 位客户")
        shown("华强五金厂")
        rule.onAllNodesWithText("已联系")[0].performClick()
        gone("华强五金厂")
        shown("南山批发部")
        // "全部" clears the status again.
        rule.onNodeWithText("全部 1").performClick()
        shown("华强五金厂")
        rule.onNode(hasSetTextAction()).performTextReplacement("五金")
        rule.onNodeWithText("搜索").performClick()
        gone("南山批发部")
        rule.onNode(hasSetTextAction()).performTextReplacement("没有这家")
        rule.onNodeWithText("搜索").performClick()
        shown("暂无线索")
    }

    @Test
    fun tappingContactOpensItsDetail() {
        showTab()
        shown("南山批发部")
        rule.onNodeWithText("南山批发部").performClick()
        until { vm.currentPage.value == ContactDetailPage("r1") }
    }

    @Test
    fun deletingLeadShowsMessageAndClearsPending() {
        val pending: MutableState<LocalResourceEntity?> = mutableStateOf(runBlocking { dao.resource("r0", user) })
        ContactsSearchAction(vm, pending.value!!, "t1", pending)()
        assertEquals(null, pending.value)
        until { vm.errorMessage.value == "资源已删除" }
        val row = runBlocking { dao.resource("r0", user) }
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
