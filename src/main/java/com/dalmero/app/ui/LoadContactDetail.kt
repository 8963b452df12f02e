/*
 * Fetches one contact by resourceId into selectedCustomer; if the fetch throws, the previous value
 * stays and handleError runs.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.contact

suspend fun DalmeroViewModel.loadContactDetail(resourceId: String) {
    try {
        selectedCustomer.value = repository.contact(resourceId)
    } catch (error: Throwable) {
        handleError("客户详情加载失败", error)
    }
}
