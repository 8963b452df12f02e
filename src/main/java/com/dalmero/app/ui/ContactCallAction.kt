/*
 * Click handler that asks the view model for access to one contact; if granted, it stores the
 * resolved contact paired with the CALL action in the shared pending-action state, and if refused
 * it sets the membership-prompt flag.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.LocalResourceEntity

class ContactCallAction(
    private val contact: LocalResourceEntity,
    private val viewModel: DalmeroViewModel,
    private val pendingActionState: MutableState<Pair<ContactEntity, CustomerAction>?>,
    private val showMembershipPromptState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val action = CustomerAction.CALL
        // The first callback receives the resolved contact, the second runs when access is refused.
        viewModel.withContactAccess(
            contact.resourceId,
            { resolved -> pendingActionState.value = resolved to action },
            { showMembershipPromptState.value = true },
        )
    }
}
