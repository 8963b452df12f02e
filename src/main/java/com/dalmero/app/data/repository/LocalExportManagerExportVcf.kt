/*
 * Writes one user's resources for a task as vCard 3.0 entries to a content URI, one card for each
 * entity passed by stream.
 */
package com.dalmero.app.data.repository

import android.net.Uri
import com.dalmero.app.data.local.LocalResourceEntity
import java.io.OutputStreamWriter

suspend fun LocalExportManager.exportVcf(uri: Uri, taskId: String, userId: Long) {
    context.contentResolver.openOutputStream(uri, "wt")!!.use { output ->
        OutputStreamWriter(output, Charsets.UTF_8).use { writer ->
            stream(taskId, userId) { index, entity ->
                writeVcfEntry(writer, this@exportVcf, index, entity)
            }
        }
    }
}

/**
 * Lines end in CRLF. Name, address and category pass through escapeField, while the decrypted
 * phone is written as it is. The address goes in the third, street, slot of the seven ADR
 * components.
 */
fun writeVcfEntry(writer: OutputStreamWriter, manager: LocalExportManager, index: Int, entity: LocalResourceEntity) {
    writer.write(
        "BEGIN:VCARD\r\n" +
            "VERSION:3.0\r\n" +
            "FN:${manager.escapeField("[拓客]${entity.name}")}\r\n" +
            "TEL:${manager.gson.decryptPhone(entity.phoneEncrypted)}\r\n" +
            "ADR:;;${manager.escapeField(entity.address)};;;;\r\n" +
            "NOTE:${manager.escapeField(entity.category)}\r\n" +
            "END:VCARD\r\n"
    )
}
