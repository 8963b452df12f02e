/*
 * Body for sendSms; scene is "login" unless the caller sets another value.
 */
package com.dalmero.app.data.remote

data class SmsCodeRequest(
    val mobile: String,
    val scene: String = "login"
)
