package user

/**
 * One membership plan as the member centre shows it. The price is in fen (cents); a null
 * validDays is a plan without an end.
 */
data class MembershipInfo(
    val id: Long,
    val name: String,
    val priceCents: Int,
    val validDays: Int?,
    val recommended: Boolean,
    val level: String,
    val tierRank: Int,
    val benefits: BenefitLimits,
) {
    /** Card colour of the plan's level as "#RRGGBB" text; levels other than SVIP and DIAMOND use the VIP blue. */
    val color: String
        get() = when (level) {
            "DIAMOND" -> "#7B61FF"
            "SVIP" -> "#E8A33D"
            else -> "#2F80ED"
        }

    /** The plan as the selection state keeps it: its id in text. */
    val plan: String
        get() = id.toString()
}
