package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

/**
 * Function object that forwards the view model and the five filter state holders to reload.
 */
class ReloadContactsRef(
    private val viewModel: DalmeroViewModel,
    private val keyword: MutableState<String>,
    private val status: MutableState<String>,
    private val province: MutableState<String>,
    private val city: MutableState<String>,
    private val district: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The holders themselves are passed rather than their current values, so reload works on
        // the live state.
        reload(
            keyword = keyword,
            viewModel = viewModel,
            status = status,
            province = province,
            city = city,
            district = district,
        )
    }
}
