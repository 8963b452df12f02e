/*
 * Writes a new field value into one shared state, with the branch number fixed at construction.
 * Each branch casts the value to the type its state holds, so a value of the wrong type throws.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

class AccountFieldCallbacks(val branch: Int, val state: MutableState<Any?>) : Function1<Any?, Unit> {
override fun invoke(value: Any?) {
    when (branch) {
        0 -> state.value = value as Boolean
        1 -> state.value = value as Boolean
        // Keep only digits, at most six of them
        2 -> state.value = (value as String).filter { it.isDigit() }.take(6)
        3 -> state.value = value as Boolean
        4 -> state.value = value as String
        else -> state.value = value as String
    }
}
}
