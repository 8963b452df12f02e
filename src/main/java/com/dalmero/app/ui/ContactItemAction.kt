/*
 * Row tap handler: in batch mode it toggles this contact's id in the selected-id set, and
 * otherwise it opens the contact through the view model.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.LocalResourceEntity

class ContactItemAction(
    private val contact: LocalResourceEntity,
    private val viewModel: DalmeroViewModel,
    private val batchModeState: MutableState<Boolean>,
    private val selectedIdsState: MutableState<Set<String>>,
) : Function0<Unit> {
    override fun invoke() {
        if (batchModeState.value) {
            val set = selectedIdsState.value
            // Assigning a new set lets observers see the change; for example, {a, b} tapped on b
            // becomes {a}.
            selectedIdsState.value =
                if (contact.resourceId in set) set - contact.resourceId else set + contact.resourceId
        } else {
            viewModel.openContact(contact.resourceId)
        }
    }
}
