/*
 * Reloads the contact list from its first page when the filters have changed, when the first load
 * is still pending, or when no further pages remain.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.State

fun refreshContactsIfNeeded(
    viewModel: DalmeroViewModel,
    keyword: State<String>,
    status: State<String>,
    province: State<String>,
    city: State<String>,
    district: State<String>,
) {
    // Each state is read once, so the key and the load request below use the same snapshot of the
    // filters.
    val currentKeyword = keyword.value
    val currentStatus = status.value
    val currentProvince = province.value
    val currentCity = city.value
    val currentDistrict = district.value
    // Key identifying the current filter combination.
    val nextCursor = listOf(
        currentKeyword.trim(),
        currentStatus,
        currentProvince,
        currentCity,
        currentDistrict,
    ).joinToString("\u0001")

    // The key joins the trimmed keyword with status, province, city and district using a
    // control-character separator. For example, keyword "ann " with status "A" and empty regions
    // gives "ann", then "A", then three empty fields. Only the key is trimmed; loadContacts
    // receives the keyword as typed.
    if (!viewModel.hasMoreContacts || viewModel.firstLoad || viewModel.contactsQueryKey != nextCursor) {
        viewModel.loadContacts(
            refresh = true,
            keyword = currentKeyword,
            contactStatus = currentStatus,
            province = currentProvince,
            city = currentCity,
            district = currentDistrict,
            loadMore = false,
        )
    }
}
