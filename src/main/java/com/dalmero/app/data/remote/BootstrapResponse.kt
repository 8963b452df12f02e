/*
 * Bootstrap payload with project, platform and package identity, a map key and its version, rate
 * limits for non-members, feature flags and signature metadata.
 */
package com.dalmero.app.data.remote

data class BootstrapResponse(
    val projectId: Long,
    val platform: String,
    val packageIdentifier: String,
    val amapAppKey: String,
    val keyVersion: String,
    val nonMemberRateLimits: Map<String, RateLimitDto>,
    val featureFlags: Map<String, Boolean>,
    val signVersion: String,
    val signAlgorithm: String,
    val signKeyId: String,
    val issuedAt: String,
    val signature: String,
)
