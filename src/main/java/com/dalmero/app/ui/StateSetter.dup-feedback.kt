package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

/**
 * A text field's onValueChange that writes into [state]; [kind] picks the field. The feedback form's
 * fields keep the limits its readable screen gives them: description 500 characters, contact 50.
 */
class StateSetter(private val kind: Int, private val state: MutableState<*>) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        (state as MutableState<Any?>).value = when (kind) {
            17 -> value.take(500) // feedback description
            18 -> value.take(50) // feedback contact
            else -> value // 16: feedback type
        }
    }
}
