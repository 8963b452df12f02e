package com.dalmero.app.ui

class DismissGuardCallback(
    val isDismissable: Boolean,
    val isBlocking: Boolean,
    val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Both flags must be false. Either one being true ignores the dismiss request.
        if (!isDismissable && !isBlocking) {
            onDismiss()
        }
    }
}
