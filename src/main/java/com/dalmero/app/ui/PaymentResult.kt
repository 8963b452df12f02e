/*
 * Holds whether a launch happened, plus an optional message, as a value type.
 */
package com.dalmero.app.ui

data class PaymentResult(
    val launched: Boolean,
    val message: String?,
) {
    override fun toString(): String = "WeChatLaunchResult(launched=$launched, message=$message)"
}
