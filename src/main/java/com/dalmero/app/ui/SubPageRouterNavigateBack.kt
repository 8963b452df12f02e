/*
 * Zero-argument callback that calls the view model's navigateBack.
 */
package com.dalmero.app.ui

internal class SubPageRouterNavigateBack(private val receiver: DalmeroViewModel) : () -> Unit {

    override fun invoke() {
        receiver.navigateBack()
    }

}
