package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.callComposable

/** The compiled bodies' content lambda of the counter badge: [CountBadgeContent] over [count] and [expandedState]. */
@Suppress("UNCHECKED_CAST")
class CountBadgeContent(private val count: Int, private val expandedState: a0_2<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = callComposable(composer!!) {
        CountBadgeContent(count, expandedState as MutableState<Boolean>)
    }
}
