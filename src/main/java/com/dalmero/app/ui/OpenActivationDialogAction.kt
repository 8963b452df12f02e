package com.dalmero.app.ui

/**
 * Open the activation dialog.
 */
internal fun openActivationDialog(viewModel: DalmeroViewModel) {
    // Order: the shared target is cleared before isLoggingIn is raised.
    viewModel.sharedTarget.value = null
    viewModel.isLoggingIn.value = true
}
