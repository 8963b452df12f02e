/*
 * One-string callback that runs sendCode with its argument through the view model's launchWork.
 */
package com.dalmero.app.ui

internal class SendCodeAction(private val receiver: DalmeroViewModel) : (String) -> Unit {

    override fun invoke(p0: String) {
        receiver.launchWork({ receiver.sendCode(p0) }, null)
    }

}
