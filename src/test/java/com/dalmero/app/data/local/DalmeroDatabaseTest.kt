/*
 * Opens the Room database file as the app does, seeds one task and four resources for user 7, and
 * checks what the DAO reads back. The tests cover the filters, the soft delete and the task
 * recount, task deletion, and the version 1 to 2 migration. Each test calls open() itself, and
 * @After closes whatever database it last opened. The migration test closes that database,
 * rewrites the file with raw SQLite, and then opens it again.
 */
package com.dalmero.app.data.local

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase.JournalMode
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalmeroDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Holds the last database open() built, so close() and the migration test can reach it.
     */
    private var db: DalmeroDatabase? = null

    // Opened as AppContainer opens it.
    private fun open(): DalmeroDao = Room.databaseBuilder(context, DalmeroDatabase::class.java, "dalmero_local.db")
        .addMigrations(DalmeroDatabase.MIGRATION_1_2)
        .setJournalMode(JournalMode.WRITE_AHEAD_LOGGING)
        .build().also { db = it }.dao()

    @After fun close() { db?.close() }

    /**
     * Builds a task row for user 7 by default with status COMPLETED; the values are positional and
     * must follow the entity constructor's order.
     */
    private fun taskRow(id: String, user: Long = 7) =
        LocalTaskEntity(id, 1, user, "MAP", "南山区 · 工厂", "工厂", "广东省/深圳市/南山区", "COMPLETED", 4, 0, 0, 0, 0, 0, 100, 1_000, 1_000)

    /**
     * poi defaults to the resource id, so each row has its own source POI unless one is given; r1
     * alone gets null in the slot where the others get 120.
     */
    private fun res(id: String, name: String, phone: String, createdAt: Long, task: String = "t1", user: Long = 7, poi: String = id) =
        LocalResourceEntity(id, task, 1, user, poi, name, "制造", "enc", phone, "科技园路$id", "广东省", "深圳市", "南山区",
            113.9, 22.5, if (id == "r1") null else 120, null, null, null, null, "", "", "未联系", false, "amap", 0, createdAt, null)

    private suspend fun DalmeroDao.seed() {
        upsertTask(taskRow("t1"))
        // r4 reuses r1's POI id; the test expects -1 for it, meaning that row is not inserted.
        val ids = insertResources(listOf(
            res("r1", "宏达五金工厂", "13800000001", 3_000),
            res("r2", "华强批发部", "0755-1234567", 2_000),
            res("r3", "老王商店", "", 1_000),
            res("r4", "重复的点", "13900000000", 500, poi = "r1"),
        ))
        assertEquals(-1L, ids[3])
    }

    /**
     * Passes types.isEmpty() as the no-type-filter flag and swaps an empty list for one
     * placeholder entry, so the list argument always has an element; the page is 100 rows from
     * offset 0, returned as ids.
     */
    private suspend fun DalmeroDao.page(keyword: String = "", status: String = "", imported: Boolean = false, types: List<String> = emptyList(), phone: String = "") =
        resources("t1", 7, keyword, status, imported, types.isEmpty(), types.ifEmpty { listOf("__ALL__") }, phone, 100, 0).map { it.resourceId }

    @Test
    fun storesTaskAndResourcesAndReadsThemBack() = runBlocking {
        val dao = open()
        dao.seed()
        assertEquals(listOf("t1"), dao.observeTasks(7).first().map { it.taskId })
        assertEquals(emptyList<LocalTaskEntity>(), dao.observeTasks(8).first())
        // Newest first, by createdAt 3000, 2000 and 1000; r4 is absent because it was never
        // inserted.
        assertEquals(listOf("r1", "r2", "r3"), dao.page())
        val r1 = dao.resource("r1", 7)!!
        assertEquals(res("r1", "宏达五金工厂", "13800000001", 3_000), r1)
        // Reads are scoped by user: user 8 gets null for the same id.
        assertNull(dao.resource("r1", 8))
    }

    @Test
    fun filtersByKeywordTypePhoneStatusAndImport() = runBlocking {
        val dao = open()
        dao.seed()
        assertEquals(listOf("r2"), dao.page(keyword = "华强"))
        // Every row carries the same 制造 category, so the types are told apart by something else;
        // the expected ids pair 工厂 with 宏达五金工厂, and 批发商 and 个体商户 with 华强批发部 and 老王商店.
        assertEquals(listOf("r1"), dao.page(types = listOf("工厂")))
        assertEquals(listOf("r2", "r3"), dao.page(types = listOf("批发商", "个体商户")))
        // MOBILE matches r1's 11-digit number and LANDLINE matches r2's dashed one; r3's empty
        // phone falls in neither.
        assertEquals(listOf("r1"), dao.page(phone = "MOBILE"))
        assertEquals(listOf("r2"), dao.page(phone = "LANDLINE"))
        dao.updateContactStatus("r3", 7, "继续跟进")
        dao.markImported(listOf("r2"), 7)
        // A status of 继续跟进 counts as CONTACTED, and the rows still at 未联系 do not.
        assertEquals(listOf("r3"), dao.page(status = "CONTACTED"))
        assertEquals(listOf("r2"), dao.page(imported = true))
        // Takes the same filter arguments as resources() without paging; the flag is false here
        // because two types are given.
        assertEquals(2, dao.resourceCount("t1", 7, "", "", false, false, listOf("批发商", "个体商户"), ""))
        assertEquals(listOf("r2"), dao.contacts(7).map { it.resourceId })
        dao.updateNote("r2", 7, "周三回电")
        assertEquals("周三回电", dao.contact("r2", 7)!!.note)
    }

    @Test
    fun softDeleteDropsRowsAndRecountsTask() = runBlocking {
        val dao = open()
        dao.seed()
        dao.updateContactStatus("r1", 7, "已联系")
        dao.markImported(listOf("r1", "r2"), 7)
        dao.syncTaskResourceProgress("t1", 7, 2_000)
        dao.markTaskExported("t1", 7, 2_500)
        dao.softDelete(listOf("r1"), 7, 3_000)
        dao.syncTaskResourceProgress("t1", 7, 4_000)
        val t = dao.task("t1")!!
        // r1 was the only contacted row, so removing it leaves stored 2, contacted 0 and imported
        // 1 (r2); updatedAt takes the second sync's 4000.
        assertEquals(listOf(2, 0, 1, 2, 4_000), listOf(t.storedCount, t.contactedCount, t.importedCount, t.exportedCount, t.updatedAt.toInt()))
        assertEquals(listOf("r2", "r3"), dao.page())
        assertNull(dao.resource("r1", 7))
        assertEquals(2, dao.contactCount(7))
    }

    @Test
    fun deleteTaskRemovesTaskAndItsResources() = runBlocking {
        val dao = open()
        dao.seed()
        dao.upsertTask(taskRow("t2"))
        dao.insertResources(listOf(res("r9", "别的任务", "", 1, task = "t2")))
        // Only t1 and its rows go; page() reads t1, so it is empty, while t2 survives.
        dao.deleteTask("t1", 7)
        assertNull(dao.task("t1"))
        assertEquals(emptyList<String>(), dao.page())
        assertEquals(listOf("t2"), dao.observeTasks(7).first().map { it.taskId })
    }

    @Test
    fun version1FileMigratesAndRecountsTasks() = runBlocking {
        // Seeding writes a version 2 file for the raw edits below.
        open().seed()
        db!!.close()
        // Back to the version-1 schema the migration implies (no importedCount), with stale counts.
        SQLiteDatabase.openDatabase(context.getDatabasePath("dalmero_local.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { v1 ->
            v1.execSQL("ALTER TABLE local_tasks DROP COLUMN importedCount")
            // Stale counts the migration has to replace.
            v1.execSQL("UPDATE local_tasks SET storedCount = 9, contactedCount = 9, phoneCount = 3")
            v1.execSQL("UPDATE local_resources SET contactStatus = '已联系', importedToContacts = 1 WHERE resourceId IN ('r1', 'r3')")
            v1.execSQL("UPDATE local_resources SET deletedAt = 5 WHERE resourceId = 'r3'")
            // Marking the file as version 1 makes Room run MIGRATION_1_2 on the next open().
            v1.version = 1
        }
        val t = open().task("t1")!!
        // Live rows are r1 and r2 (r3 has deletedAt), giving stored 2, with r1 both contacted and
        // imported; phoneCount keeps the 3 written above rather than being recounted.
        assertEquals(listOf(2, 1, 1, 3), listOf(t.storedCount, t.contactedCount, t.importedCount, t.phoneCount))
    }
}
