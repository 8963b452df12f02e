/*
 * Login request body that pairs a mobile number and code with a device identifier.
 */
package com.dalmero.app.data.remote

data class LoginRequest(
    val mobile: String,
    val code: String,
    val deviceId: String,
)
