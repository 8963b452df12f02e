package com.dalmero.app.ui

internal suspend fun DalmeroViewModel.openContact(resourceId: String) {
    selectedContact.value = repository.fetchContact(resourceId)
    // Null means the contact was removed, so no detail page is pushed.
    if (selectedContact.value == null) {
        errorMessage.value = "客户已从通讯录移除"
        return
    }
    pushPage(ContactDetailPage(resourceId))
}
