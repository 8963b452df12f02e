/*
 * Feedback submission body with type, text content, image strings and an optional contact.
 */
package com.dalmero.app.data.remote

data class FeedbackRequest(
    val type: String,
    val content: String,
    val images: List<String>,
    val contact: String?,
)
