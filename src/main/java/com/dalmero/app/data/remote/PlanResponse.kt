/*
 * Holds one plan's fields; when membershipLevel, tierRank or benefits are left out, they default
 * to "VIP", 1 and a default-constructed MembershipBenefitsResponse.
 */
package com.dalmero.app.data.remote

data class PlanResponse(
    val id: Long,
    val name: String,
    val priceFen: Int,
    val durationDays: Int?,
    val recommended: Boolean,
    val membershipLevel: String = "VIP",
    val tierRank: Int = 1,
    val benefits: MembershipBenefitsResponse = MembershipBenefitsResponse()
)
