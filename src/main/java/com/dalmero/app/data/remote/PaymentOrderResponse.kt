/*
 * Order number, status and channel are plain strings; only payPayload may be null.
 */
package com.dalmero.app.data.remote

data class PaymentOrderResponse(
    val orderNo: String,
    val status: String,
    val channel: String,
    val payPayload: String?,
)
