package user

/**
 * Membership benefit limits, one per MembershipBenefitsResponse field. A null limit means the
 * server sent none.
 */
data class BenefitLimits(
    val dialDailyLimit: Int?,
    val smsDailyLimit: Int?,
    val singleImportDailyLimit: Int?,
    val bulkImportDailyLimit: Int?,
    val bulkImportPerLimit: Int?,
    val exportDailyLimit: Int?,
    val exportPerLimit: Int?,
    val countySearch: Boolean,
    val provinceCityCountySearch: Boolean,
)
