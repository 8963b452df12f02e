/*
 * Pairs a plan's Long id with a channel given as a plain string.
 */
package com.dalmero.app.data.remote

data class PaymentCreateRequest(
    val planId: Long,
    val channel: String,
)
