package com.dalmero.app.ui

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
    loadingList = true
    loading = refreshing
    val oldCount = pageIndex.intValue
    if (reset) pageIndex.intValue = 0
    val offset = pageIndex.intValue
    // Null filters are left out; the trimmed keyword is always the first element.
    val token = listOfNotNull(
        keyword.trim(),
        contactStatus,
        province,
        city,
        district
    ).joinToString("\u0001")
    try {
        val rows = repository.fetchContacts(offset, keyword, contactStatus, province, city, district)
        val total = repository.countContacts(keyword, contactStatus, province, city, district)
        // Results from an outdated request are dropped
        if (generation == requestSeq) {
            // Offset 0 replaces the list; other offsets append.
            if (offset == 0) contacts.clear()
            contacts.addAll(rows)
            totalCount.intValue = total
            contactsLoaded = true
            forgetFirstLoad = false
            pageToken = token
        }
    } catch (error: Throwable) {
        if (generation == requestSeq) {
            // A failed load restores the prior page index, undoing any reset.
            pageIndex.intValue = oldCount
            handleError("通讯录加载失败", error)
        }
    }
    // A superseded call leaves the loading flags to the newer request.
    if (generation == requestSeq) {
        loading = false
        loadingList = false
    }
}
