package com.dalmero.app.ui

import androidx.compose.runtime.withFrameNanos

/**
 * withFrameNanos needs a MonotonicFrameClock in the coroutine context.
 */
suspend fun awaitPermissionUsageContinue(onContinue: () -> Unit) {
    // Wait for the next frame before continuing.
    withFrameNanos { }
    onContinue()
}
