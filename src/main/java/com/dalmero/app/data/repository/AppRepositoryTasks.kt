/*
 * Extension functions on AppRepository change task resource state for the current user through
 * dao. Every function except the export call then resyncs the task's resource progress.
 */
package com.dalmero.app.data.repository

suspend fun AppRepository.exportCsv(taskId: String, userId: Long) = dao.markTaskExported(taskId, userId)

// Pages through the task's resources 100 at a time, keeps those not yet imported whose decrypted phone is not blank, and marks them imported.
suspend fun AppRepository.importContacts(contactedOnly: Boolean, taskId: String, keyword: String, importedOnly: Boolean, merchantTypes: Set<String>, phoneType: String): List<String> {
    val userId = currentUserId()
    val status = if (contactedOnly) "CONTACTED" else ""
    // Paging stops at the first page shorter than 100: pages of 100 and 37 give 137 rows in two
    // queries. An empty merchantTypes set passes true for the empty flag plus a one-item
    // placeholder list.
    val resources = buildList { var offset = 0; do { val page = dao.resources(taskId, userId, keyword, status, importedOnly, merchantTypes.isEmpty(), merchantTypes.ifEmpty { setOf("__ALL__") }.toList(), phoneType, 100, offset); addAll(page); offset += page.size } while (page.size == 100) }.filterNot { it.importedToContacts }.map { it.copy(phoneEncrypted = responseCache.decrypt(it.phoneEncrypted)) }.filter { it.phoneEncrypted.isNotBlank() }
    val ids = resources.map { it.resourceId }
    // Progress is resynced even when nothing was kept.
    if (ids.isNotEmpty()) dao.markImported(ids, userId)
    dao.syncTaskResourceProgress(taskId, userId)
    return ids
}

suspend fun AppRepository.markResourceContacted(resourceId: String) {
    val userId = currentUserId()
    // An unknown resource returns before any update or progress sync.
    val resource = dao.resource(resourceId, userId) ?: return
    dao.updateContactStatus(resourceId, userId, "已联系")
    dao.syncTaskResourceProgress(resource.taskId, userId)
}

suspend fun AppRepository.markResourceImported(resourceId: String) {
    val userId = currentUserId()
    val resource = dao.resource(resourceId, userId) ?: return
    dao.markImported(listOf(resourceId), userId)
    dao.syncTaskResourceProgress(resource.taskId, userId)
}
