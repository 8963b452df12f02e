/*
 * Charges the EXPORT benefit for the loaded count (minimum 1), then writes the task to uri as
 * vCard or CSV; every outcome goes to errorMessage.
 */
package com.dalmero.app.ui

import android.net.Uri

suspend fun DalmeroViewModel.exportWithBenefit(asContacts: Boolean, taskId: String, uri: Uri) {
    val amount = loadedCount.intValue.coerceAtLeast(1)
    val c = repository.consumeBenefit("EXPORT", amount)
    if (!c.allowed) {
        errorMessage.value = c.message
        return
    }
    if (asContacts) repository.exportVcf(taskId, uri) else repository.exportCsv(taskId, uri)
    errorMessage.value = if (asContacts) "通讯录文件已生成，可交由系统导入" else "文档已导出到手机文件夹"
}
