package com.dalmero.app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs trackPullGesture for each successive gesture, so pointerDown and finishPull are updated
 * once per gesture.
 */
private suspend fun PointerInputScope.pullGestures(finishPull: State<() -> Unit>, pointerDown: MutableState<Boolean>) {
    awaitEachGesture {
        trackPullGesture(finishPull, pointerDown)
    }
}
