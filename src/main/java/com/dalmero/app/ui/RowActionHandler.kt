package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

/**
 * Click handler whose action is chosen by `actionIndex`:
 *
 * - 0: delete the contacts in `firstState` (ids to delete), clearing it and
 *      `secondState` (selected ids); the callback passed along is built from
 *      `thirdState` (batch mode).
 * - 1: change the mobile number to `firstState` with the code in
 *      `secondState`, then hide the mobile dialog (`thirdState`).
 * - 2 = call, 3 = sms, 4 = contact, else = navigation for the row in
 *      `firstState`, with the pending customer action in `secondState` and
 *      the membership prompt flag in `thirdState`.
 */
class RowActionHandler(
    private val viewModel: DalmeroViewModel,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val thirdState: MutableState<Any?>,
    private val actionIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // The id set is read before both states are cleared, so deleteContacts still gets the
        // original ids. A non-Set or null value throws on the cast.
        if (actionIndex == 0) {
            // Delete the selected contacts.
            val customerIds = firstState.value as Set<*>
            // Both states end up holding the same empty set.
            val selected = emptySet<Any?>()
            firstState.value = selected
            secondState.value = selected
            @Suppress("UNCHECKED_CAST") val ids = customerIds as Collection<String>
            // thirdState is not reset here; it is handed to deleteContacts wrapped in this
            // callback.
            val updateState = StateResetLambda(20, thirdState)
            viewModel.deleteContacts(ids, updateState)
            return
        }
        if (actionIndex == 1) {
            // Change-mobile path.
            val mobile = firstState.value as String
            // Both values must be non-null Strings, or the casts throw.
            val code = secondState.value as String
            viewModel.changeMobile(mobile, code)
            // Hidden as soon as changeMobile returns.
            thirdState.value = false
            return
        }
        // Customer row actions.
        val action =
            when (actionIndex) {
                // Any index other than 2, 3 or 4 falls back to NAVIGATION.
                2 -> CustomerAction.CALL
                3 -> CustomerAction.SMS
                4 -> CustomerAction.CONTACT
                else -> CustomerAction.NAVIGATION
            }
        showResourceActions(viewModel, firstState, secondState, thirdState, action)
    }
}
