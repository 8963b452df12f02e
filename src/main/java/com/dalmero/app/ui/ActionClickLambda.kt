/*
 * Defers one call to onAction with an argument fixed by kind: a string for kinds 0 to 4, and a
 * CustomerAction for any other kind.
 */
package com.dalmero.app.ui

class ActionClickLambda : Function0<Unit> {
    @JvmField
    val kind: Int

    @JvmField
    val onAction: (Any) -> Unit

    constructor(onAction: (Any) -> Unit, kind: Int) {
        this.kind = kind
        this.onAction = onAction
    }

    override fun invoke() {
        // Kinds 0 and 3 send the same value, as do kinds 1 and 2. Any kind outside 0 to 7 sends
        // NAVIGATION.
        when (kind) {
            0 -> onAction.invoke("agreement")
            1 -> onAction.invoke("privacy")
            2 -> onAction.invoke("privacy")
            3 -> onAction.invoke("agreement")
            4 -> onAction.invoke("")
            5 -> onAction.invoke(CustomerAction.CALL)
            6 -> onAction.invoke(CustomerAction.SMS)
            7 -> onAction.invoke(CustomerAction.CONTACT)
            else -> onAction.invoke(CustomerAction.NAVIGATION)
        }
    }
}
