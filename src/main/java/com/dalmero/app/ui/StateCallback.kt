package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

/**
 * Writes to [state]: called with a value it stores the value (a text field's onValueChange, kinds
 * 14 and 15); called with none it clears the state to the empty set (the merchant-type filter's 不限, kind 22).
 */
@Suppress("UNCHECKED_CAST")
class StateCallback(private val kind: Int, private val state: MutableState<*>) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        (state as MutableState<Any?>).value = emptySet<String>()
    }

    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
