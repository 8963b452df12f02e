/*
 * Same dismiss action: sets sharedTarget to null and isLoggingIn to false.
 */
package com.dalmero.app.ui

internal class `DismissActivationDialogRef2`(
    private val target: MembershipViewModel
) : Function0<Unit> {
    override fun invoke() {
                            target.sharedTarget.value = null
                            target.isLoggingIn.value = false
                        
    }
}
