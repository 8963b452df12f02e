package com.dalmero.app.ui

// Dismiss/show handler that writes a fixed value into the state selected by [action].
class MutableStateSetter(
    val action: Int,
    val state: androidx.compose.runtime.a0_2<Any?>
) : Function0<Unit> {
    /**
     * Several actions target the same kind of state. For example, 3, 11 and 13 all write
     * showMembershipPrompt, differing only in the value. The state passed in must match the
     * action.
     */
    override fun invoke() {
        val state = this.state
        when (action) {
            0 -> {
                // showStopConfirm
                val items = StopConfirmDefaults.items
                state.value = false
            }
            1 -> state.value = false // showFilter
            2 -> state.value = null // pendingDelete
            3 -> state.value = false // showMembershipPrompt
            4 -> state.value = null // pendingCustomerAction
            5 -> state.value = false // showBulkImportConfirm
            6 -> state.value = false // showInitialLocationUsage
            7 -> state.value = false // showMobileDialog
            8 -> state.value = false // showDeleteDialog
            9 -> state.value = false // showNicknameEditor
            10 -> state.value = false // showNoteEditor
            11 -> state.value = false // showMembershipPrompt
            12 -> state.value = null // pendingCustomerAction
            13 -> state.value = true // showMembershipPrompt
            14 -> state.value = null // previewImage
            15 -> state.value = null // previewImage
            16 -> state.value = false // showNicknameEditor
            17 -> state.value = false // showNoteEditor
            18 -> state.value = false // showBulkImportConfirm
            19 -> state.value = true // showFilter
            20 -> state.value = true // showBulkImportConfirm
            21 -> state.value = true // showMembershipPrompt
            // An empty set rather than null clears the selection, so readers can iterate without a
            // null check.
            22 -> state.value = emptySet<Any?>() // merchantTypes
            23 -> state.value = null // pendingDelete
            24 -> state.value = true // showDeleteDialog
            25 -> state.value = true // showMobileDialog
            26 -> state.value = false // showMobileDialog
            27 -> state.value = false // showDeleteDialog
            else -> state.value = false // expanded
        }
    }
}
