package com.dalmero.app.data.repository

import android.content.Context
import com.google.gson.internal.c_2
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.DalmeroDao

class LocalExportManager(
    val context: Context,
    private val dao: DalmeroDao,
    val gson: c_2
) {
    // Escapes backslashes, separators and line breaks inside a field value.
    fun escapeField(field: String): String {
        // Backslashes are escaped first so the escapes added afterwards are not doubled.
        return field.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n")
    }

    // Every resource of one task of one user, as the CSV and VCF exports read them.
    suspend fun stream(taskId: String, userId: Long, transform: (Int, LocalResourceEntity) -> Unit) =
        streamResources(taskId, userId, transform)

    /**
     * Pages through 100 rows at a time. Display numbers start at 1 and continue across pages.
     */
    suspend fun streamResources(query: String, groupId: Long, transform: (Int, LocalResourceEntity) -> Unit) {
        val pageSize = 100
        var offset = 0
        var displayNo = 1
        while (true) {
            val batch = dao.resources(query, groupId, "", "", false, true, listOf("__ALL__"), "", pageSize, offset)
            batch.forEach { resource ->
                transform(displayNo++, resource)
            }
            offset += batch.size
            // A short page ends the loop. A total that is an exact multiple of 100 costs one extra
            // empty query.
            if (batch.size != pageSize) break
        }
    }
}
