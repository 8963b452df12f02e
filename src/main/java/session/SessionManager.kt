package session

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.util.UUID
import user.BenefitLimits
import user.UserProfile

/**
 * The app's two stores: the plain "app_preferences" file (privacy consent, read by
 * DalmeroApplication before the container exists) and the encrypted session file (token, pending
 * payment order, cached profile, device id). The other names the callers use point at these two.
 */
class SessionManager(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    val securePreferences: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        "secure_session",
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )

    val plainPrefs: SharedPreferences get() = preferences
    val securePrefs: SharedPreferences get() = securePreferences

    /** A field, as ApiInterceptor (Java) reads it through AppContainer.tokenStore. */
    @JvmField
    val prefs: SharedPreferences = securePreferences

    /**
     * Made once and kept until the session store is cleared (logout, account deletion); the
     * server binds VIP signatures to it.
     */
    @Synchronized
    fun deviceId(): String =
        securePreferences.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            securePreferences.edit().putString("device_id", it).commit()
        }

    /** Stores the profile and its fetch time; null numbers are removed rather than stored. */
    fun saveProfile(profile: UserProfile) {
        val editor = securePreferences.edit()
        editor.putLong("user_id", profile.userId)
        editor.putString("mobile", profile.mobile)
        editor.putString("nickname", profile.nickname)
        editor.putString("avatar_url", profile.avatarUrl)
        editor.putBoolean("is_member", profile.isMember)
        editor.putString("membership_plan", profile.membershipPlan)
        editor.putString("membership_expire_at", profile.membershipExpireAt)
        editor.putBoolean("membership_lifetime", profile.lifetime)
        editor.putString("membership_level", profile.membershipLevel)
        val limits = profile.benefits
        editor.putLimit("dial_daily_limit", limits.dialDailyLimit)
        editor.putLimit("sms_daily_limit", limits.smsDailyLimit)
        editor.putLimit("single_import_daily_limit", limits.singleImportDailyLimit)
        editor.putLimit("bulk_import_daily_limit", limits.bulkImportDailyLimit)
        editor.putLimit("bulk_import_per_limit", limits.bulkImportPerLimit)
        editor.putLimit("export_daily_limit", limits.exportDailyLimit)
        editor.putLimit("export_per_limit", limits.exportPerLimit)
        editor.putBoolean("county_search", limits.countySearch)
        editor.putBoolean("province_city_county_search", limits.provinceCityCountySearch)
        editor.putBoolean("is_vip", profile.isVip)
        editor.putString("vip_start_time", profile.vipStartTime)
        editor.putString("vip_expired_time", profile.vipExpiredTime)
        editor.putString("vip_sign_version", profile.vipSignVersion)
        editor.putString("vip_sign_algorithm", profile.vipSignAlgorithm)
        editor.putString("vip_sign_key_id", profile.vipSignKeyId)
        editor.putString("vip_device_id", profile.vipDeviceId)
        editor.putString("vip_sign_time", profile.vipSignTime)
        editor.putString("vip_sign", profile.vipSign)
        editor.putLong("profile_fetched_at", System.currentTimeMillis())
        editor.apply()
    }

    /** The stored profile, or null when none was saved. Removed membership keys read as "not a member". */
    fun cachedProfile(): UserProfile? {
        val p = securePreferences
        if (!p.contains("user_id")) return null
        fun limit(key: String) = if (p.contains(key)) p.getInt(key, 0) else null
        return UserProfile(
            p.getLong("user_id", 0L),
            p.getString("mobile", null).orEmpty(),
            p.getString("nickname", null).orEmpty(),
            p.getString("avatar_url", null),
            p.getBoolean("is_member", false),
            p.getString("membership_plan", null),
            p.getString("membership_expire_at", null),
            p.getBoolean("membership_lifetime", false),
            p.getString("membership_level", null),
            BenefitLimits(
                limit("dial_daily_limit"),
                limit("sms_daily_limit"),
                limit("single_import_daily_limit"),
                limit("bulk_import_daily_limit"),
                limit("bulk_import_per_limit"),
                limit("export_daily_limit"),
                limit("export_per_limit"),
                p.getBoolean("county_search", false),
                p.getBoolean("province_city_county_search", false),
            ),
            p.getBoolean("is_vip", false),
            p.getString("vip_start_time", null),
            p.getString("vip_expired_time", null),
            p.getString("vip_sign_version", null),
            p.getString("vip_sign_algorithm", null),
            p.getString("vip_sign_key_id", null),
            p.getString("vip_device_id", null),
            p.getString("vip_sign_time", null),
            p.getString("vip_sign", null),
        )
    }

    fun savedProfile(): UserProfile? = cachedProfile()

    /** The signed-in user: the stored profile, but only while a token is stored. */
    fun currentUser(): UserProfile? =
        if (securePreferences.getString("token", null).isNullOrBlank()) null else cachedProfile()

    private fun SharedPreferences.Editor.putLimit(key: String, value: Int?) {
        if (value == null) remove(key) else putInt(key, value)
    }
}
