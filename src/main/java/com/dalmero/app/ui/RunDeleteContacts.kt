package com.dalmero.app.ui

suspend fun MembershipViewModel.runDeleteContacts(
    resourceIds: Collection<String>,
    onCompleted: (() -> Unit)?,
) {
    val ids = resourceIds.toList()
    // Empty input returns before isWorking is set, so no request is sent.
    if (ids.isEmpty()) return
    isWorking.value = true
    val r = runCatching { repository.removeFromContacts(ids) }
    r.onSuccess {
        val sel = ids.toSet()
        contactList.removeAll { it.resourceId in sel }
        // Steps back by the distinct removed count, never below zero: index 2 minus 3 removed
        // gives 0.
        pageIndex.intValue = (pageIndex.intValue - sel.size).coerceAtLeast(0)
        if (selectedContact.value?.resourceId in sel) selectedContact.value = null
        firstLoad = false
        errorMessage.value = if (ids.size==1) "客户已从通讯录删除" else "已删除 ${ids.size} 位客户"
        onCompleted?.invoke()
    }
    r.exceptionOrNull()?.let { handleError("通讯录删除失败", it) }
    isWorking.value = false
}
