/*
 * Writes one user's resources for a task as a UTF-8 CSV file at a content URI. The header comes
 * first, then each entity passed by stream becomes one row with its index. Each phone is decrypted
 * through the manager's gson.
 */
package com.dalmero.app.data.repository

import android.net.Uri
import com.dalmero.app.data.local.LocalResourceEntity
import java.io.OutputStreamWriter

suspend fun LocalExportManager.exportCsv(uri: Uri, taskId: String, userId: Long) {
    // Mode "wt" truncates any existing content before writing.
    context.contentResolver.openOutputStream(uri, "wt")!!.use { output ->
        OutputStreamWriter(output, Charsets.UTF_8).use { writer ->
            // Leading BOM marks the file as UTF-8
            writer.write("\uFEFF序号,资源名称,公开电话,行业分类,地址,区县,跟进状态,备注\n")
            stream(taskId, userId) { index, entity ->
                writeCsvRow(writer, this@exportCsv, index, entity)
            }
        }
    }
}

fun writeCsvRow(
    writer: OutputStreamWriter,
    manager: LocalExportManager,
    index: Int,
    entity: LocalResourceEntity
) {
    // A field holding a comma, quote or newline is wrapped in quotes with its inner quotes
    // doubled: say "hi" becomes "say ""hi""", while plain text is left as it is.
    writer.write(
        listOf(
            index,
            entity.name,
            manager.gson.decryptPhone(entity.phoneEncrypted),
            entity.category,
            entity.address,
            entity.district,
            entity.contactStatus,
            entity.note
        ).joinToString(",", transform = { field ->
            val value = field.toString()
            if (value.any { it == ',' || it == '"' || it == '\n' }) "\"${value.replace("\"", "\"\"")}\"" else value
        }) + "\n"
    )
}
