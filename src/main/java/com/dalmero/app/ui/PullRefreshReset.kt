package com.dalmero.app.ui

import androidx.compose.runtime.MutableFloatState

/**
 * Snaps the pull distance back to zero unless a refresh is running.
 */
private fun resetPullDistanceIfIdle(
    refreshing: Boolean,
    pullDistance: MutableFloatState,
) {
    if (!refreshing) {
        pullDistance.floatValue = 0f
    }
}
