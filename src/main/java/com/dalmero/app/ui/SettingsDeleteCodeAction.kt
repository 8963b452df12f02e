/*
 * Wraps the account-deletion code request in a callback, so the view model is called only when the
 * callback runs.
 */
package com.dalmero.app.ui

internal fun sendAccountDeleteCodeAction(viewModel: DalmeroViewModel): () -> Unit {
    return {
        viewModel.sendAccountDeleteCode()
    }
}
