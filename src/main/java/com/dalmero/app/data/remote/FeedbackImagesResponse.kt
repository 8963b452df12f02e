/*
 * Response holding the list of image strings returned for feedback.
 */
package com.dalmero.app.data.remote

data class FeedbackImagesResponse(
    val images: List<String>,
)
