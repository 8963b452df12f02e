/*
 * Holds two required Int values, with no defaults or range checks.
 */
package com.dalmero.app.data.remote

data class RateLimitDto(
    val windowSeconds: Int,
    val maxRequests: Int
)
