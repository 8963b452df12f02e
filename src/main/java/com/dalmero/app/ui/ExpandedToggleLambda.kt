/*
 * Writes a new expanded flag into shared Compose state only while updateEnabled is true; otherwise
 * each call does nothing and the state keeps its value.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState

class ExpandedToggleLambda(
    val updateEnabled: Boolean,
    val expandedState: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(expanded: Boolean) {
        if (updateEnabled) {
            expandedState.value = expanded
        }
    }
}
