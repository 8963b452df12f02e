/*
 * Charges the BULK_IMPORT benefit for the loaded count (minimum 1), imports the matching contacts
 * for the task, then flags each returned resource id as imported in the resources list.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.importContacts

suspend fun DalmeroViewModel.importContacts(
    taskId: String,
    keyword: String,
    contactedOnly: Boolean,
    importedOnly: Boolean,
    merchantTypes: Set<String>,
    phoneType: String?
) {
    val amount = loadedCount.intValue.coerceAtLeast(1)
    val c = repository.consumeBenefit("BULK_IMPORT", amount)
    if (!c.allowed) {
        errorMessage.value = c.message
        return
    }
    // A null phoneType is passed as an empty string.
    val ids = repository.importContacts(contactedOnly, taskId, keyword, importedOnly, merchantTypes, phoneType.orEmpty())
    if (ids.isNotEmpty()) {
        // A set keeps each lookup during the scan over resources constant time.
        val set = ids.toSet()
        for (i in resources.indices) {
            if (resources[i].resourceId in set) {
                resources[i] = resources[i].copy(importedToContacts = true)
            }
        }
        firstLoad = true
    }
    errorMessage.value = if (ids.isEmpty()) "当前列表没有需要导入的新客户" else "已将 ${ids.size} 位客户导入通讯录"
}
