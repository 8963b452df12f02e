package com.dalmero.app.ui

/** A plain action as a (Boolean) -> Unit callback (a card's checkbox): the checked value is not needed, the action toggles. */
class ActionAdapter(private val action: () -> Unit, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = action()
}
