/*
 * When invoked, resets the pull distance to zero. It runs the current refresh action only if the
 * pull reached the threshold and no refresh is already running.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class PullToRefreshAction(
    val pullThreshold: Float,
    val refreshingState: MutableState<Boolean>,
    val refreshAction: MutableState<() -> Unit>,
    val pullDistance: MutableFloatState,
) : Function0<Unit> {
override fun invoke() {
    // The decision is read before the reset on the next line, which would otherwise always make
    // the distance zero.
    val shouldRefresh = pullDistance.floatValue >= pullThreshold && !refreshingState.value
    pullDistance.floatValue = 0f
    if (shouldRefresh) refreshAction.value()
}
}
