/*
 * Displays a pending message as a short snackbar, and does nothing when the message is null.
 */
package com.dalmero.app.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

internal suspend fun showPendingMessage(
    viewModel: DalmeroViewModel,
    message: State<String?>,
    snackbar: SnackbarHostState
) {
    // 把 ViewModel 中待显示的消息交给 Snackbar 展示，展示结束后清除。
    message.value?.let { text ->
        snackbar.showSnackbar(text, duration = SnackbarDuration.Short)
        // showSnackbar suspends until the snackbar is dismissed, so clearing waits; if the
        // coroutine is cancelled there, this line is skipped and the message stays set.
        viewModel.errorMessage.value = null
    }
}
