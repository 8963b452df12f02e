package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

/**
 * Stores what a field, switch or dropdown hands it into [state]. Kind 9 is the radius dropdown:
 * its option text ("附近5公里") is stored as the number of km. Kinds 16-18 are the feedback form's type,
 * description (500 characters at most) and contact (50).
 */
class StateSetter(val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value =
            when (kind) {
                9 -> value.toString().filter(Char::isDigit).toInt()
                17 -> value.toString().take(500)
                18 -> value.toString().take(50)
                else -> value
            }
    }
}
