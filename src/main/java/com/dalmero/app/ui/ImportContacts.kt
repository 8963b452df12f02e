package com.dalmero.app.ui

suspend fun DalmeroViewModel.importContacts(
    taskId: String,
    keyword: String,
    contactedOnly: Boolean,
    importedOnly: Boolean,
    merchantTypes: Set<String>,
    phoneType: String?
) {
    // At least one unit is charged before importing, so a refusal imports nothing.
    val amount = loadedCount.intValue.coerceAtLeast(1)
    val c = repository.consumeBenefit("BULK_IMPORT", amount)
    if (!c.allowed) {
        errorMessage = c.message
        return
    }
    val ids = repository.importContacts(taskId, keyword, contactedOnly, importedOnly, merchantTypes, phoneType)
    if (ids.isNotEmpty()) {
        // Only loaded rows whose ids came back are marked imported; an empty result changes
        // nothing.
        val set = ids.toSet()
        for (i in loadedResources.indices) {
            if (loadedResources[i].resourceId in set) {
                loadedResources[i] = loadedResources[i].copy(imported = true)
            }
        }
        forgetFirstLoad = true
    }
    errorMessage = if (ids.isEmpty()) "当前列表没有需要导入的新客户" else "已将 ${ids.size} 位客户导入通讯录"
}
