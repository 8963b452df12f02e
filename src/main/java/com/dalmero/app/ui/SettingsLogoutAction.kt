/*
 * Produces a callback that logs out through the view model when it is invoked, not when it is
 * created.
 */
package com.dalmero.app.ui

private fun logoutAction(viewModel: DalmeroViewModel): () -> Unit = {
    viewModel.logout()
}
