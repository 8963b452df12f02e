/*
 * Runs a click action for one resource, chosen by kind. Kinds 0 and 1 close the note editor and
 * save the current note text as a contact note or a resource note. Kinds 2 to 4 ask the view model
 * for a call, an SMS or a navigation action.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

class ResourceActionCallback(
    private val viewModel: DalmeroViewModel,
    private val resourceId: String,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    // Kinds 0 and 1: firstState is the editor visibility, secondState the note text.
    // Kinds 2 to 4: firstState is the pending action, secondState the membership prompt visibility.
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                (firstState as MutableState<Boolean>).value = false
                // The note text is read from secondState at click time, so it holds whatever the
                // editor last wrote there.
                viewModel.updateContactNote(resourceId, secondState.value as String)
            }
            1 -> {
                (firstState as MutableState<Boolean>).value = false
                viewModel.updateResourceNote(resourceId, secondState.value as String)
            }
            // The first lambda records which action is pending, and the second shows the
            // membership prompt. Which of them runs is left to requestContactAction.
            2 -> viewModel.requestContactAction(resourceId, { (firstState as MutableState<CustomerAction?>).value = CustomerAction.CALL }) { (secondState as MutableState<Boolean>).value = true }
            3 -> viewModel.requestContactAction(resourceId, { (firstState as MutableState<CustomerAction?>).value = CustomerAction.SMS }) { (secondState as MutableState<Boolean>).value = true }
            else -> viewModel.requestContactAction(resourceId, { (firstState as MutableState<CustomerAction?>).value = CustomerAction.NAVIGATION }) { (secondState as MutableState<Boolean>).value = true }
        }
    }
}
