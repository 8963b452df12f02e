/*
 * Dismiss callback that clears the view model's shared target and ends the logging-in state.
 */
package com.dalmero.app.ui

internal class `DismissActivationDialogRef1`(
    private val target: MembershipViewModel
) : Function0<Unit> {
    override fun invoke() {
                            target.sharedTarget.value = null
                            target.isLoggingIn.value = false
                        
    }
}
