package com.dalmero.app.ui

class DismissGuardCallback(
    val isDismissable: Boolean,
    val isBlocking: Boolean,
    val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The dialog must be dismissable and not blocking; otherwise the dismiss request is ignored.
        if (isDismissable && !isBlocking) {
            onDismiss()
        }
    }
}
