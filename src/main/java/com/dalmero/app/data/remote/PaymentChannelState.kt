/*
 * Availability flag plus a message that must be non-null, even when available.
 */
package com.dalmero.app.data.remote

data class PaymentChannelState(
    val available: Boolean,
    val unavailableMessage: String,
)
