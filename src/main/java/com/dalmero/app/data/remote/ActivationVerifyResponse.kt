/*
 * Verify result: masked code, plan, duration text and a nullable preview expiry.
 */
package com.dalmero.app.data.remote

data class ActivationVerifyResponse(
    val maskedCode: String,
    val planName: String,
    val durationText: String,
    val previewExpireAt: String?,
)
