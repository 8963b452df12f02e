/*
 * Turns one callback object into one of two jobs chosen by kind. Kind 0 takes picked image URIs,
 * keeps only as many as fit under the three-image cap, and hands them to the view model while the
 * processing flag stays true until the prepared results are appended. Any other kind adds one lazy
 * list item that shows account settings.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class FeedbackListCallback(
    private val viewModel: DalmeroViewModel,
    private val imagesState: MutableState<*>,
    private val processingImagesState: MutableState<*>,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val images = value as List<android.net.Uri>
                val currentImages = imagesState as MutableState<List<Any>>
                val processing = processingImagesState as MutableState<Boolean>
                // At most three images can be attached in total
                val remaining = 3 - currentImages.value.size
                val selectedImages = images.take(remaining)
                if (selectedImages.isNotEmpty()) {
                    processing.value = true
                    viewModel.prepareFeedbackImages(selectedImages) { prepared ->
                        currentImages.value = currentImages.value + prepared
                        processing.value = false
                    }
                }
                if (images.size > remaining) viewModel.errorMessage.value = "最多选择3张图片"
            }
            // Kind 1: the two states hold the mobile dialog and delete dialog visibility
            else -> (value as LazyListScope).item { AccountSettingsItemContent(viewModel, imagesState, processingImagesState, 0)() }
        }
    }
}
