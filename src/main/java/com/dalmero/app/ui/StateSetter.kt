package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

/**
 * Stores what a field, switch or dropdown hands it into [state]. Kind 9 is the radius dropdown:
 * its option text ("附近5公里") is stored as the number of km.
 */
class StateSetter(val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value =
            if (kind == 9) value.toString().filter(Char::isDigit).toInt() else value
    }
}
