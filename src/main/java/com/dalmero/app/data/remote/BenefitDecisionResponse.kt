/*
 * Decision with allowed flag and message; level and remaining may be null.
 */
package com.dalmero.app.data.remote

data class BenefitDecisionResponse(
    val allowed: Boolean,
    val membershipLevel: String?,
    val remaining: Int?,
    val message: String,
)
