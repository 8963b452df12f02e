package com.dalmero.app.data.remote

/** 会员权益。 */
data class MembershipBenefitsResponse(
    val dialDailyLimit: Int? = null,
    val smsDailyLimit: Int? = null,
    val singleImportDailyLimit: Int? = null,
    val bulkImportDailyLimit: Int? = null,
    val bulkImportPerLimit: Int? = null,
    val exportDailyLimit: Int? = null,
    val exportPerLimit: Int? = null,
    val countySearch: Boolean = false,
    val provinceCityCountySearch: Boolean = false,
)
