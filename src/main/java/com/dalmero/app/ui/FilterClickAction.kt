/*
 * Click handler over the contact filter states. Mode 0 empties the status state and passes every
 * filter state to saveContact. Mode 1 reads the keyword, status and location values and asks the
 * view model for more contacts, but only when it is idle and has fewer loaded than pageIndex.
 */
package com.dalmero.app.ui

/**
 * Mode 0 clears the status filter and searches again; mode 1 loads further contacts
 * with the current filters. The first two states swap meaning between the modes.
 */
class FilterClickAction private constructor(
    val mode: Int,
    val statusOrKeyword: androidx.compose.runtime.a0_2<String>,
    val viewModel: DalmeroViewModel,
    val keywordOrStatus: androidx.compose.runtime.a0_2<String>,
    val provinceState: androidx.compose.runtime.a0_2<String>,
    val cityState: androidx.compose.runtime.a0_2<String>,
    val districtState: androidx.compose.runtime.a0_2<String>,
) : Function0<Any?> {

    /**
     * Builds mode 0, with the status state in the first slot, so invoke clears status.
     */
    constructor(
        statusState: androidx.compose.runtime.a0_2<String>,
        viewModel: DalmeroViewModel,
        keywordState: androidx.compose.runtime.a0_2<String>,
        provinceState: androidx.compose.runtime.a0_2<String>,
        cityState: androidx.compose.runtime.a0_2<String>,
        districtState: androidx.compose.runtime.a0_2<String>,
    ) : this(0, statusState, viewModel, keywordState, provinceState, cityState, districtState)

    /**
     * Builds mode 1, with the keyword state in the first slot and the status state in the fourth.
     */
    constructor(
        viewModel: DalmeroViewModel,
        keywordState: androidx.compose.runtime.a0_2<String>,
        statusState: androidx.compose.runtime.a0_2<String>,
        provinceState: androidx.compose.runtime.a0_2<String>,
        cityState: androidx.compose.runtime.a0_2<String>,
        districtState: androidx.compose.runtime.a0_2<String>,
    ) : this(1, keywordState, viewModel, statusState, provinceState, cityState, districtState)

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val statuses = contactStatuses
                // The status is emptied before saveContact runs, so saveContact sees it blank; in
                // this mode keywordOrStatus holds the keyword and is passed first.
                statusOrKeyword.value = ""
                saveContact(keywordOrStatus, viewModel, statusOrKeyword, provinceState, cityState, districtState)
            }
            else -> {
                val statuses = contactStatuses
                // All five values are read before the guard, so a load uses what the fields held
                // at click time.
                val keyword = statusOrKeyword.value
                val contactStatus = keywordOrStatus.value
                val province = provinceState.value
                val city = cityState.value
                val district = districtState.value
                // Example: with isLoadingContacts false, 20 loaded resources and pageIndex 40,
                // totalCount rises by one and loadContacts runs. At 40 of 40, or while a load is
                // running, the click does nothing.
                if (!(viewModel.isLoadingContacts.value as Boolean) &&
                    viewModel.loadedResources.size < viewModel.pageIndex.intValue
                ) {
                    val counter = viewModel.totalCount
                    counter.intValue = counter.intValue + 1
                    viewModel.loadContacts(false, keyword, contactStatus, province, city, district, false)
                }
            }
        }
        return Unit
    }
}
