package com.dalmero.app.ui

/**
 * Wraps the view model's showMessage method as a String-to-Unit function value.
 */
private class ShowMessageRef(
    private val receiver: DalmeroViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.showMessage(p1)
    }
}
