package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

/** Stores what it is handed (typed text, a picked map point) into [state]; [kind] is the caller's case number. */
class StateCallback(val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
