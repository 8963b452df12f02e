/*
 * Zero-argument callback that calls the view model's prepareAmap.
 */
package com.dalmero.app.ui

internal class SubPageRouterPrepareAmap(private val receiver: DalmeroViewModel) : () -> Unit {

    override fun invoke() {
        receiver.prepareAmap()
    }

}
