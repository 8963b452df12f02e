/*
 * Checks the export row writer's CSV and vCard output for one resource, mobile-first sorting by
 * PhoneFirstComparator, and linear interpolation in FontScaleConverter. The first test builds an
 * in-memory database only to construct LocalExportManager.
 */
package com.dalmero.app.data.repository

import android.app.Application
import androidx.room.Room
import com.dalmero.app.data.local.DalmeroDatabase
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.model.SearchStrategy
import com.dalmero.app.model.TaskType
import com.google.gson.internal.c_2
import font.FontScaleConverter
import java.io.ByteArrayOutputStream
import java.io.OutputStreamWriter
import keystore.AndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The export row writer's two modes, the mobile-first order, the font-scale table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExportRowAndPhoneOrderTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun res(id: String, phone: String) =
        LocalResourceEntity(id, "t1", 1, 7, id, "店$id", "五金", phone, "", "路$id", "浙江省", "杭州市", "西湖区",
            120.1, 30.2, null, null, null, null, null, "", "", "未联系", false, "amap", 0, 0, null)

    @Test
    fun exportRowWritesCsvInModeZeroAndVcfOtherwise() {
        // Installed before the export manager is built.
        AndroidKeyStoreProvider.install()
        val db = Room.inMemoryDatabaseBuilder(app, DalmeroDatabase::class.java).build()
        val manager = LocalExportManager(app, db.dao(), c_2(1))
        // Writes one row, at index 3, for resource a; use() closes the writer, which flushes the
        // UTF-8 bytes before they are read back.
        fun row(mode: Int) = ByteArrayOutputStream().also { out ->
            OutputStreamWriter(out, Charsets.UTF_8).use { ExportRowFunction(it, manager, mode).invoke(3, res("a", "0571-8888")) }
        }.toString("UTF-8")
        // row() runs only after this close, so writing a row needs no database query.
        db.close()
        // Mode 0 writes index, name, phone, category, address, district and status, then an empty
        // last field; mode -1 writes a vCard 3.0 with CRLF line ends and the name prefixed by
        // [拓客].
        assertEquals("3,店a,0571-8888,五金,路a,西湖区,未联系,\n", row(0))
        assertEquals("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:[拓客]店a\r\nTEL:0571-8888\r\nADR:;;路a;;;;\r\nNOTE:五金\r\nEND:VCARD\r\n", row(-1))
    }

    @Test
    fun mobilesSortFirstOnlyUnderMobileFirst() {
        // The +86 number with spaces still counts as mobile.
        val list = listOf(res("land", "0571-88881234"), res("mobile", "+86 138 1234 5678"))
        fun order(strategy: SearchStrategy?) = list.sortedWith(
            PhoneFirstComparator(SearchSpec(TaskType.MAP, "浙江省", "杭州市", "", "五金", strategy = strategy), AmapPoiGateway(app))
        ).map { it.resourceId }
        assertEquals(listOf("mobile", "land"), order(SearchStrategy.MOBILE_FIRST))
        // With no strategy the comparator leaves the input order, so the landline stays first.
        assertEquals(listOf("land", "mobile"), order(null))
    }

    @Test
    fun fontScaleTableInterpolatesBothWaysAndRejectsUnequalTables() {
        val converter = FontScaleConverter(floatArrayOf(10f, 20f), floatArrayOf(15f, 30f))
        // 15 sp lies halfway from 10 to 20, so it maps halfway from 15 to 30, which is 22.5; the
        // inverse maps 22.5 back to 15.
        assertEquals(22.5f, converter.convertSpToDp(15f), 0.001f)
        assertEquals(15f, converter.convertDpToSp(22.5f), 0.001f)
        // Tables of unequal length are rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { FontScaleConverter(floatArrayOf(1f), floatArrayOf()) }
    }
}
