/*
 * Forwards a feedback request to the repository and returns its Boolean result.
 */
package com.dalmero.app.ui

import android.net.Uri

internal suspend fun submitFeedbackRequest(
    viewModel: DalmeroViewModel,
    type: String,
    content: String,
    imageUris: List<Uri>,
    contact: String,
): Boolean = viewModel.repository.submitFeedback(type, content, contact, imageUris)
