package com.dalmero.app.ui

import androidx.compose.runtime.State

/**
 * Function object that reloads the contacts from their first page, using the current values of the
 * five filter states.
 */
class RefreshContactsRef(
    private val viewModel: DalmeroViewModel,
    private val keyword: State<String>,
    private val status: State<String>,
    private val province: State<String>,
    private val city: State<String>,
    private val district: State<String>,
) : () -> Unit {
    override fun invoke() {
        // The values are read at each invocation, not at construction, so later filter edits are
        // used. Unlike refreshContactsIfNeeded, it always loads, and it passes the keyword
        // untrimmed.
        viewModel.loadContacts(
            refresh = true,
            keyword = keyword.value,
            contactStatus = status.value,
            province = province.value,
            city = city.value,
            district = district.value,
            loadMore = false,
        )
    }
}
