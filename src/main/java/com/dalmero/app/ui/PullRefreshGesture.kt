/*
 * Follows one pointer gesture from its first down until every pointer is lifted, and keeps
 * pointerDown true for that whole span.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal suspend fun AwaitPointerEventScope.trackPullGesture(
    finishPull: State<() -> Unit>,
    pointerDown: MutableState<Boolean>,
) {
    awaitFirstDown()
    pointerDown.value = true
    try {
        // Wait until every pointer of the gesture has been released.
        var event = awaitPointerEvent()
        while (event.changes.any { it.pressed }) {
            event = awaitPointerEvent()
        }
    } finally {
        // The finally block also runs if the gesture coroutine is cancelled. In that case the flag
        // is still cleared and the latest finishPull is still invoked.
        pointerDown.value = false
        finishPull.value.invoke()
    }
}
