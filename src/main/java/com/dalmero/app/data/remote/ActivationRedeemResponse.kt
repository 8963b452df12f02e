/*
 * Redeem result: a success flag plus a message string.
 */
package com.dalmero.app.data.remote

data class ActivationRedeemResponse(
    val success: Boolean,
    val message: String,
)
