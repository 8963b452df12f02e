/*
 * Same as SubPageRouterNavigateBack: a zero-argument callback that calls navigateBack.
 */
package com.dalmero.app.ui

internal class SubPageRouterNavigateBack2(private val receiver: DalmeroViewModel) : () -> Unit {

    override fun invoke() {
        receiver.navigateBack()
    }

}
