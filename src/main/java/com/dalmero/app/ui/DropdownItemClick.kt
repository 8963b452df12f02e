/*
 * A zero-argument callback for one dropdown option: invoking it passes option to onChange, then
 * writes false into expandedState, in that order.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.a0_2

class DropdownItemClick(
    val onChange: Function1<String?, Unit>,
    val option: String,
    val expandedState: a0_2<Any?>,
    val variant: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both variants report the choice and close the menu.
        when (variant) {
            0 -> {
                onChange.invoke(option)
                expandedState.value = false
            }
            else -> {
                onChange.invoke(option)
                expandedState.value = false
            }
        }
    }
}
