/*
 * Holds a user's profile and membership values as immutable fields, with no logic of its own.
 */
package com.dalmero.app.data.remote

/**
 * Only membershipLevel and benefits default to null; every other nullable field, including each
 * vip signature field, must still be passed explicitly when constructing it.
 */
data class ProfileResponse(
    val userId: Long,
    val mobile: String,
    val nickname: String,
    val avatarUrl: String?,
    val isMember: Boolean,
    val membershipPlan: String?,
    val membershipExpireAt: String?,
    val lifetime: Boolean,
    val membershipLevel: String? = null,
    val benefits: MembershipBenefitsResponse? = null,
    val isVip: Boolean,
    val vipStartTime: String?,
    val vipExpiredTime: String?,
    val vipSignVersion: String?,
    val vipSignAlgorithm: String?,
    val vipSignKeyId: String?,
    val vipDeviceId: String?,
    val vipSignTime: String?,
    val vipSign: String?
)
