/*
 * Removes a batch of contacts remotely, then updates the local list, page counter and selection to
 * match before calling onCompleted.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.removeFromContacts

suspend fun MembershipViewModel.runDeleteContacts(
    resourceIds: Collection<String>,
    onCompleted: (() -> Unit)?,
) {
    val ids = resourceIds.toList()
    // An empty batch returns before the loading flag is set.
    if (ids.isEmpty()) return
    isLoadingContacts.value = true
    val r = runCatching { repository.removeFromContacts(ids) }
    r.onSuccess {
        val sel = ids.toSet()
        contacts.removeAll { it.resourceId in sel }
        // The counter drops by the number of distinct ids and stops at zero, so removing 3 ids
        // when it is at 2 gives 0.
        contactPageNo.intValue = (contactPageNo.intValue - sel.size).coerceAtLeast(0)
        if (selectedCustomer.value?.resourceId in sel) selectedCustomer.value = null
        firstLoad = false
        errorMessage.value = if (ids.size==1) "客户已从通讯录删除" else "已删除 ${ids.size} 位客户"
        onCompleted?.invoke()
    }
    r.exceptionOrNull()?.let { handleError("通讯录删除失败", it) }
    isLoadingContacts.value = false
}
