/*
 * Runs each picked image through the repository, keeps the ones that succeed in their original
 * order, passes that list to the callback, and then shows at most one error.
 */
package com.dalmero.app.ui

import android.net.Uri
import com.dalmero.app.data.repository.prepareFeedbackImage

internal class PrepareFeedbackImagesAction(
    private val images: List<Uri>,
    private val onComplete: (List<Uri>) -> Unit,
    private val viewModel: DalmeroViewModel,
) {
    suspend operator fun invoke() {
        val prepared = mutableListOf<Uri>()
        // Holds the message of the most recent failure, if any
        var failureMessage: String? = null
        // A failing image is skipped and the loop goes on, so with three images where the second
        // fails, the callback gets two and the second's message is shown.
        images.forEach { image ->
            runCatching { viewModel.repository.prepareFeedbackImage(image) }
                .onSuccess { preparedImage -> prepared += preparedImage }
                .onFailure { error ->
                    failureMessage = error.message ?: "图片处理失败，请重新选择"
                }
        }
        // The callback runs even when every image failed, and then it gets an empty list.
        onComplete(prepared)
        // The lambda captures failureMessage as a var, so it is copied to a val to let the null
        // check smart-cast it.
        val message = failureMessage
        if (message != null) {
            viewModel.errorMessage.value = message
        }
    }
}
