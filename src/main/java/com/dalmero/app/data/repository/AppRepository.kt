/*
 * Connects the remote API, the local DAO and the session preferences for login, profile,
 * membership, contact resources, exports and feedback. Login saves the token and then forces
 * refreshProfile, which returns a cached profile or fetches, saves and publishes a new one through
 * profileState; logout and account deletion clear the preferences and set profileState to null.
 * Local data calls are scoped by currentUserId, which throws when no profile is cached, and run on
 * Dispatchers.IO. Failed server calls throw HttpException, return false, or, for login, return
 * LoginError.
 */
package com.dalmero.app.data.repository

import android.content.Context
import android.net.Uri
import app.text.AppUtils
import com.dalmero.app.data.local.DalmeroDao
import com.dalmero.app.data.remote.AccountDeleteRequest
import com.dalmero.app.data.remote.ActivationRequest
import com.dalmero.app.data.remote.BenefitConsumeRequest
import com.dalmero.app.data.remote.LoginRequest
import com.dalmero.app.data.remote.MobileChangeRequest
import com.dalmero.app.data.remote.MobileCodeRequest
import com.dalmero.app.data.remote.ProfileResponse
import com.dalmero.app.data.remote.ProfileUpdateRequest
import com.dalmero.app.data.remote.SmsCodeRequest
import com.dalmero.app.data.remote.DalmeroApi
import session.SessionManager
import user.AppVersionInfo
import user.BenefitLimits
import user.MembershipInfo
import user.UserProfile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import app.text.ImageReader
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.LocalTaskEntity
import com.dalmero.app.data.remote.FeedbackRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import app.crypto.CryptoUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class AppRepository(
    val context: Context,
    val api: DalmeroApi,
    val dao: DalmeroDao,
    val session: SessionManager,
    val preferences: AmapPoiGateway,
    val responseCache: com.google.gson.internal.c_2,
    val planCache: com.google.gson.internal.c_2,
    // 本地导出管理器。
    val localExportManager: LocalExportManager,
) {
    /**
     * Starts from the cached profile's user id. refreshProfile sets it only when it fetches from
     * the server, and logout and deleteAccount reset it to null.
     */
    val profileState = MutableStateFlow(session.cachedProfile()?.userId)

    @Volatile
    var cachedProfileKey: String? = null

    /**
     * The device id is sent with the credentials. Any exception from the forced profile refresh
     * propagates to the caller.
     */
    suspend fun login(mobile: String, password: String): UiResult {
        val response = api.login(LoginRequest(mobile, password, session.deviceId()))
        val token = response.body()
        // A failed response or an empty body is returned as LoginError rather than thrown.
        if (!response.isSuccessful || token == null) return LoginError()
        val editor = session.prefs.edit()
        editor.putString("token", token.token)
        editor.apply()
        // force = true makes sure the profile comes from the server and not from a cache left by
        // an earlier account.
        return ProfileSuccess(refreshProfile(force = true))
    }

    suspend fun refreshProfile(force: Boolean): UserProfile {
        val cached = session.cachedProfile()
        // A missing timestamp reads as 0, so the age is the whole current epoch time and the cache
        // never counts as fresh.
        val cacheAge = System.currentTimeMillis() - session.prefs.getLong("profile_fetched_at", 0L)
        // 60 * 60 * 1000 = 3,600,000 ms. A profile fetched 59 minutes ago is fresh; one fetched 61
        // minutes ago is not.
        val hasFreshCache = cacheAge < 60 * 60 * 1000
        // 缓存的资料只有在 v4 签名属于本设备且签名字段齐全时才可直接使用。
        val hasValidCachedSign = cached?.vipSignVersion == "v4" &&
            cached.vipDeviceId == session.deviceId() &&
            !cached.vipSignTime.isNullOrBlank() &&
            !cached.vipSignKeyId.isNullOrBlank() &&
            !cached.vipSign.isNullOrBlank()
        // The cache is reused only when all four conditions hold. Returning here leaves
        // profileState unchanged.
        if (!force && hasFreshCache && cached != null && hasValidCachedSign) return cached
        val response = api.profile()
        val item = response.profile()
        // A profile whose vipDeviceId differs from this device's id passes through
        // clearMemberDisplay before it is saved or returned.
        val validatedProfile = if (item.vipDeviceId == session.deviceId()) item else item.clearMemberDisplay()
        return validatedProfile.also {
            session.saveProfile(it)
            profileState.value = it.userId
        }
    }

    /**
     * Every DAO call below gets its user id here, so with no cached profile these calls throw
     * before they touch any data.
     */
    fun currentUserId(): Long = session.cachedProfile()?.userId ?: throw IllegalArgumentException("登录状态已失效，请重新登录")

    /**
     * The task is marked exported only after exportCsv returns without throwing. exportVcf never
     * marks it.
     */
    suspend fun exportCsv(queue: String, uri: Uri) { val userId = currentUserId(); localExportManager.exportCsv(uri, queue, userId); withContext(Dispatchers.IO) { dao.markTaskExported(queue, userId) } }
    suspend fun exportVcf(queue: String, uri: Uri) { val userId = currentUserId(); localExportManager.exportVcf(uri, queue, userId) }

    suspend fun deleteResources(resourceIds: List<String>) { withContext(Dispatchers.IO) { deleteResourcesBlock(resourceIds) } }

    /**
     * Passes a lambda that ignores its two arguments and one that always returns true.
     */
    suspend fun createCollection(request: SearchSpec): String =
        createCollectionBlock(request, { _, _ -> }, { true })

    suspend fun deleteTask(taskId: String) { withContext(Dispatchers.IO) { dao.deleteTask(taskId, currentUserId()) } }

    /**
     * Only looks for an existing file and never downloads. For user 42 the path is
     * profile-avatars/42-<sha256 of trimmed url>.jpg. It returns null for a null profile, a blank
     * url, or a file that is missing or empty.
     */
    fun getCachedAvatarUri(profile: UserProfile?): Uri? {
        if (profile == null) return null
        val avatarUrl = profile.avatarUrl?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val file = File(context.filesDir, "profile-avatars/${profile.userId}-${AppUtils.sha256(avatarUrl)}.jpg")
            .takeIf { it.isFile && it.length() > 0L } ?: return null
        return Uri.fromFile(file)
    }

    fun clearPendingPaymentOrder() {
        val editor = session.prefs.edit()
        editor.remove("pending_payment_order_no")
        editor.apply()
    }

    /**
     * Counts below 1 become 1, so 0 or -3 are sent as 1 and 5 stays 5.
     */
    suspend fun consumeBenefit(benefit: String, count: Int) =
        api.consumeBenefit(BenefitConsumeRequest(benefit, if (count < 1) 1 else count))

    /**
     * Each plan is copied field by field, by position. The BenefitLimits arguments must keep the
     * constructor's order, or limits end up in the wrong fields.
     */
    suspend fun membershipPlans(): List<MembershipInfo> {
        return api.plans().map { plan ->
            MembershipInfo(
                plan.id,
                plan.name,
                plan.priceFen,
                plan.durationDays,
                plan.recommended,
                plan.membershipLevel,
                plan.tierRank,
                BenefitLimits(
                    plan.benefits.dialDailyLimit,
                    plan.benefits.smsDailyLimit,
                    plan.benefits.singleImportDailyLimit,
                    plan.benefits.bulkImportDailyLimit,
                    plan.benefits.bulkImportPerLimit,
                    plan.benefits.exportDailyLimit,
                    plan.benefits.exportPerLimit,
                    plan.benefits.countySearch,
                    plan.benefits.provinceCityCountySearch,
                ),
            )
        }
    }

    suspend fun redeemActivation(code: String): UserProfile {
        // Trims and uppercases the code, so " ab12 " is sent as "AB12". If this call throws, none
        // of the keys below are removed.
        val request = ActivationRequest(code.trim().uppercase())
        api.redeemActivation(request)
        val editor = session.prefs.edit()
        // Removes the fetch timestamp and every stored membership, limit and signature key before
        // the forced refresh.
        editor.remove("profile_fetched_at")
        editor.remove("is_member")
        editor.remove("membership_plan")
        editor.remove("membership_expire_at")
        editor.remove("membership_lifetime")
        editor.remove("is_vip")
        editor.remove("vip_start_time")
        editor.remove("membership_level")
        editor.remove("dial_daily_limit")
        editor.remove("sms_daily_limit")
        editor.remove("single_import_daily_limit")
        editor.remove("bulk_import_daily_limit")
        editor.remove("bulk_import_per_limit")
        editor.remove("export_daily_limit")
        editor.remove("export_per_limit")
        editor.remove("county_search")
        editor.remove("province_city_county_search")
        editor.remove("vip_expired_time")
        editor.remove("vip_sign_version")
        editor.remove("vip_sign_algorithm")
        editor.remove("vip_sign_key_id")
        editor.remove("vip_device_id")
        editor.remove("vip_sign_time")
        editor.remove("vip_sign")
        editor.remove("vip_sign_key")
        editor.apply()
        return refreshProfile(true)
    }

    suspend fun changeMobile(newMobile: String, code: String): UserProfile { // 调用服务端修改手机号，成功后保存本地资料。
        val request = MobileChangeRequest(newMobile, code)
        val response = api.changeMobile(request)
        // Unlike refreshProfile, this saves the server profile without the device id check and
        // without updating profileState.
        return response.profile().also { session.saveProfile(it) }
    }

    suspend fun updateProfile(nickname: String?, avatarUrl: String?): UserProfile {
        val request = ProfileUpdateRequest(nickname, avatarUrl)
        val response = api.updateProfile(request)
        // Saves the profile the same way as changeMobile, also without the device check or a
        // profileState update.
        return response.profile().also { session.saveProfile(it) }
    }

    // 最多尝试两次；4xx 错误不重试。
    internal suspend fun <T> retryImageUpload(block: suspend () -> T): T {
        var lastError: Throwable? = null
        val attempts = 2
        for (attempt in 0 until attempts) {
            try {
                return block()
            } catch (e: Throwable) {
                // Rethrown so that coroutine cancellation is not caught and retried.
                if (e is CancellationException) throw e
                lastError = e
                // The && binds first: a 4xx HttpException, or any error on the last attempt, is
                // rethrown at once. A 5xx or a non-HTTP error on the first attempt waits 600 ms
                // and retries.
                if (e is HttpException && e.code() < 500 || attempt == attempts - 1) throw e
                delay(600)
            }
        }
        throw requireNotNull(lastError)
    }

    suspend fun sendMobileChangeCode(mobile: String) { // 向新手机号发送短信验证码。
        val request = MobileCodeRequest(mobile)
        val response = api.sendMobileChangeCode(request)
        // A failed response is thrown as HttpException, unlike login, logout and deleteAccount,
        // which return a value instead.
        if (!response.isSuccessful) throw HttpException(response)
    }

    suspend fun sendSms(mobile: String) {
        val request = SmsCodeRequest(mobile)
        val response = api.sendSms(request)
        if (!response.isSuccessful) throw HttpException(response)
    }

    suspend fun sendAccountDeleteCode() {
        val response = api.sendAccountDeleteCode()
        if (!response.isSuccessful) throw HttpException(response)
    }

    suspend fun deleteAccount(code: String): Boolean { // 成功注销后立即清理当前设备中属于该用户的资源与会话。
        // The user id is read before the request because the preferences holding the profile are
        // cleared afterwards.
        val key = session.cachedProfile()?.userId
        val request = AccountDeleteRequest(code)
        val response = api.deleteAccount(request)
        // On failure nothing local changes. On success, the DAO cleanup is skipped when no profile
        // was cached.
        if (!response.isSuccessful) return false
        key?.let { userId -> dao.clearUserData(userId) }
        val editor = session.prefs.edit()
        // clear() removes every preference key, including the token, not just the profile keys.
        editor.clear()
        editor.apply()
        profileState.value = null
        return true
    }

    suspend fun logout(): Boolean {
        val response = api.logout()
        // When the server call fails, the local session and profileState stay as they are.
        if (!response.isSuccessful) return false
        val editor = session.prefs.edit()
        editor.clear()
        editor.apply()
        profileState.value = null
        return true
    }

    suspend fun version(): AppVersionInfo {
        val response = api.version()
        return AppVersionInfo(
            response.latestVersion,
            response.latestVersionCode,
            response.minimumVersionCode,
            response.updateType,
            response.updateUrl,
            response.releaseNotes,
        )
    }

    /**
     * Builds the profile by position. A response without benefits gets all-null limits and both
     * search flags set to false.
     */
    fun ProfileResponse.profile(): UserProfile {
        val benefitsResponse = benefits
        val limits = if (benefitsResponse != null) {
            BenefitLimits(
                benefitsResponse.dialDailyLimit,
                benefitsResponse.smsDailyLimit,
                benefitsResponse.singleImportDailyLimit,
                benefitsResponse.bulkImportDailyLimit,
                benefitsResponse.bulkImportPerLimit,
                benefitsResponse.exportDailyLimit,
                benefitsResponse.exportPerLimit,
                benefitsResponse.countySearch,
                benefitsResponse.provinceCityCountySearch,
            )
        } else {
            BenefitLimits(null, null, null, null, null, null, null, false, false)
        }
        return UserProfile(
            userId,
            mobile,
            nickname,
            avatarUrl,
            isMember,
            membershipPlan,
            membershipExpireAt,
            lifetime,
            membershipLevel,
            limits,
            isVip,
            vipStartTime,
            vipExpiredTime,
            vipSignVersion,
            vipSignAlgorithm,
            vipSignKeyId,
            vipDeviceId,
            vipSignTime,
            vipSign,
        )
    }

    suspend fun resources(
        taskId: String,
        keyword: String,
        contactStatus: String,
        importedOnly: Boolean,
        merchantTypes: Set<String>,
        phoneType: String,
        page: Int
    ): List<LocalResourceEntity> = withContext(Dispatchers.IO) {
        // The page size is 100 and the offset is page * 100, so page 2 returns rows 201–300. An
        // empty merchantTypes passes true together with a one-element placeholder list instead of
        // an empty list.
        val allCategories = dao.resources(
            taskId,
            currentUserId(),
            keyword,
            contactStatus,
            importedOnly,
            merchantTypes.isEmpty(),
            if (merchantTypes.isEmpty()) listOf("__ALL__") else merchantTypes.toList(),
            phoneType,
            100,
            page * 100
        )
        // When there is a current user and CryptoUtils.isVipActive holds, each row's
        // phoneEncrypted is replaced by responseCache.decrypt of it. Otherwise, or with no user,
        // rows are returned as stored.
        session.currentUser()?.let { user ->
            if (CryptoUtils.isVipActive(user)) allCategories.map { it.copy(phoneEncrypted = responseCache.decrypt(it.phoneEncrypted)) } else allCategories
        } ?: allCategories
    }

    suspend fun updateContactStatus(resourceId: String, status: String) = withContext(Dispatchers.IO) {
        // Only the four values in CONTACT_STATUSES are accepted. A resource not found for this
        // user is silently skipped.
        if (status !in CONTACT_STATUSES) throw IllegalArgumentException("联系状态无效")
        val userId = currentUserId()
        val resource = dao.resource(resourceId, userId) ?: return@withContext
        dao.updateContactStatus(resourceId, userId, status)
        // Progress is synced for the resource's own task after its status changes.
        dao.syncTaskResourceProgress(resource.taskId, userId)
    }

    fun tasks(userIdFlow: Flow<Long?>): Flow<List<LocalTaskEntity>> =
        userIdFlow.flatMapLatest { userId -> if (userId == null) flowOf(emptyList()) else dao.observeTasks(userId) }

    suspend fun submitFeedback(
        type: String,
        content: String,
        contact: String?,
        images: List<Uri>
    ): Boolean = withContext(Dispatchers.IO) {
        // More than 3 images are rejected before any file is read or uploaded.
        if (images.size > 3) throw IllegalArgumentException("最多上传3张图片")
        val storedImages: List<String> = if (images.isEmpty()) emptyList() else {
            val parts = images.mapIndexed { index, uri ->
                val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
                if (mimeType !in listOf("image/jpeg", "image/png", "image/webp")) {
                    throw IllegalArgumentException("仅支持 JPG、PNG 或 WebP 图片")
                }
                // Canonical paths resolve ".." segments and symlinks before the prefix check.
                // Appending the separator stops a sibling folder such as selected-images2 from
                // matching.
                val selectedCache = File(context.cacheDir, "selected-images").canonicalFile
                val selectedFile = uri.path?.let { File(it).canonicalFile }
                // Small files already inside the selection cache are sent as they are.
                val compressed = if (
                    uri.scheme == "file" &&
                    selectedFile != null &&
                    selectedFile.isFile &&
                    selectedFile.path.startsWith(selectedCache.path + File.separator) &&
                    selectedFile.length() <= 512_000L
                ) selectedFile.readBytes() else ImageReader.compressImage(context, uri)
                // Both the reused file and the compressed output must be at most 512,000 bytes.
                if (compressed.size > 512_000) throw IllegalStateException("图片压缩失败，请重新选择")
                // Every part is named feedback-<index>.jpg and typed image/jpeg, whatever the
                // source type.
                MultipartBody.Part.createFormData(
                    "files",
                    "feedback-$index.jpg",
                    compressed.toRequestBody("image/jpeg".toMediaType())
                )
            }
            // The same parts list is sent again on a retry. Upload errors throw instead of
            // returning false.
            retryImageUpload { api.uploadFeedbackImages(parts).images }
        }
        // The result is just whether the feedback request succeeded. An exception from the request
        // itself propagates.
        api.feedback(FeedbackRequest(type, content, storedImages, contact)).isSuccessful
    }

    companion object {
        @JvmField
        val CONTACT_STATUSES = setOf("未联系", "已联系", "继续跟进", "无后续")
    }
}
