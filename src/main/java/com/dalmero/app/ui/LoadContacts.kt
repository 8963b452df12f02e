/*
 * Loads one page of contacts for the filters into the contacts list, along with the total count.
 * contactPageNo is passed straight as the offset; reset restarts it at zero, and a failure
 * restores its earlier value. The generation check lets only the request matching
 * contactsRequestId touch state.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.contactCount
import com.dalmero.app.data.repository.contacts

suspend fun DalmeroViewModel.loadContacts(
    keyword: String,
    contactStatus: String?,
    province: String?,
    city: String?,
    district: String?,
    reset: Boolean,
    refreshing: Boolean,
    generation: Int
) {
    isLoadingContacts.value = true
    isLoadingMoreContacts.value = refreshing
    val oldCount = contactPageNo.intValue
    if (reset) contactPageNo.intValue = 0
    val offset = contactPageNo.intValue
    // Every filter keeps its position; the trimmed keyword is always the first element.
    val token = listOf(
        keyword.trim(),
        contactStatus,
        province,
        city,
        district
    ).joinToString("\u0001")
    try {
        val rows = repository.contacts(keyword, contactStatus, province, city, district, offset)
        val total = repository.contactCount(keyword, contactStatus, province, city, district)
        // Results from an outdated request are dropped
        if (generation == contactsRequestId) {
            // Offset zero is a first page, so earlier rows are replaced, not appended.
            if (offset == 0) contacts.clear()
            contacts.addAll(rows)
            contactTotal.intValue = total
            contactsLoaded = true
            firstLoad = false
            contactsQueryKey = token
        }
    } catch (error: Throwable) {
        if (generation == contactsRequestId) {
            contactPageNo.intValue = oldCount
            handleError("通讯录加载失败", error)
        }
    }
    // Stale requests leave the loading flags alone, so they cannot clear a newer request's
    // indicators.
    if (generation == contactsRequestId) {
        isLoadingMoreContacts.value = false
        isLoadingContacts.value = false
    }
}
