/*
 * Two-string callback that runs login with its arguments through the view model's launchWork.
 */
package com.dalmero.app.ui

internal class LoginAction(private val receiver: DalmeroViewModel) : (String, String) -> Unit {

    override fun invoke(p0: String, p1: String) {
        receiver.launchWork({ receiver.login(p0, p1) }, null)
    }

}
