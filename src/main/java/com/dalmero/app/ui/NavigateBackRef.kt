/*
 * Wraps the view model's navigateBack method as a no-argument function value.
 */
package com.dalmero.app.ui

private class NavigateBackRef(
    private val receiver: DalmeroViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.navigateBack()
    }
}
