package com.dalmero.app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalmero.app.AppContainer

/** The screens name the one view model both ways. */
typealias MembershipViewModel = DalmeroViewModel

/** Hands the container's dependencies to the view model. */
class ViewModelFactory(private val container: AppContainer) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DalmeroViewModel(container) as T
}
