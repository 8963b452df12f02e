/*
 * Loads the contact for a resource id and pushes its detail page only when the lookup is non-null;
 * otherwise it posts a message.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.contact

internal suspend fun DalmeroViewModel.openContact(resourceId: String) {
    selectedCustomer.value = repository.contact(resourceId)
    if (selectedCustomer.value == null) {
        errorMessage.value = "客户已从通讯录移除"
        return
    }
    pushPage(ContactDetailPage(resourceId))
}
