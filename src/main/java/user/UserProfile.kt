/*
 * Carries one user's identity, membership, benefit limits and VIP signature fields as an immutable
 * value with data-class equality and copy.
 */
package user

/**
 * clearMemberDisplay resets only the two flags. Plan, expiry, level, benefits and every vipSign
 * field are kept, so a cleared copy can still hold expiry times and signatures.
 */
data class UserProfile(
    val userId: Long,
    val mobile: String,
    val nickname: String,
    val avatarUrl: String?,
    val isMember: Boolean,
    val membershipPlan: String?,
    val membershipExpireAt: String?,
    val lifetime: Boolean,
    val membershipLevel: String?,
    val benefits: BenefitLimits,
    val isVip: Boolean,
    val vipStartTime: String?,
    val vipExpiredTime: String?,
    val vipSignVersion: String?,
    val vipSignAlgorithm: String?,
    val vipSignKeyId: String?,
    val vipDeviceId: String?,
    val vipSignTime: String?,
    val vipSign: String?,
) {
    /**
     * 返回去除会员与 VIP 标记的副本，其余字段不变。
     */
    fun clearMemberDisplay(): UserProfile =
        copy(isMember = false, isVip = false)
}
