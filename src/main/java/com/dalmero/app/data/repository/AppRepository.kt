package com.dalmero.app.data.repository

import android.content.Context
import android.net.Uri
import app.text.ImageReader
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.LocalTaskEntity
import com.dalmero.app.data.local.DalmeroDao
import com.dalmero.app.data.remote.FeedbackRequest
import com.dalmero.app.data.remote.DalmeroApi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import app.crypto.CryptoUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class AppRepository(
    private val context: Context,
    private val api: DalmeroApi,
    private val dao: DalmeroDao,
    private val session: SessionStore,
    private val responseCache: ResponseCache
) {

    companion object {
        private val CONTACT_STATUSES = setOf("", "pending", "contacted", "registered", "had_record", "no_need", "failed")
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
        // An empty merchantTypes passes true plus a placeholder list, so the list argument is
        // never empty and the flag marks it as unused. Pages hold 100 rows: page 2 reads rows 200
        // to 299.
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
        // Phones are decrypted only for a signed-in user with an active VIP; otherwise rows come
        // back as stored.
        session.currentUser()?.let { user ->
            if (CryptoUtils.isVipActive(user)) allCategories.map { it.copy(phoneEncrypted = responseCache.decrypt(it.phoneEncrypted)) } else allCategories
        } ?: allCategories
    }

    suspend fun updateContactStatus(status: String, resourceId: String) = withContext(Dispatchers.IO) {
        // Statuses are checked before any database access. The empty string is an accepted status.
        if (status !in CONTACT_STATUSES) throw IllegalArgumentException("联系状态无效")
        val userId = currentUserId()
        // An unknown resource for this user is ignored without error.
        val contact = dao.contact(resourceId, userId) ?: return@withContext
        dao.updateContactStatus(resourceId, userId, status)
        // Progress is recounted only after the status has been written.
        dao.syncTaskResourceProgress(contact.taskId, userId)
    }


    fun tasks(userIdFlow: Flow<Long?>): Flow<List<LocalTaskEntity>> =
        userIdFlow.flatMapLatest { userId -> if (userId == null) flowOf(emptyList()) else dao.observeTasks(userId) }

    suspend fun submitFeedback(
        type: String,
        content: String,
        contact: String?,
        images: List<Uri>
    ): Boolean = withContext(Dispatchers.IO) {
        // More than 3 images is refused before any file is read.
        if (images.size > 3) throw IllegalArgumentException("最多上传3张图片")
        val storedImages: List<String> = if (images.isEmpty()) emptyList() else {
            val parts = images.mapIndexed { index, uri ->
                val mimeType = context.contentResolver.getType(uri) ?: "image/jpeg"
                if (mimeType !in listOf("image/jpeg", "image/png", "image/webp")) {
                    throw IllegalArgumentException("仅支持 JPG、PNG 或 WebP 图片")
                }
                // Both paths are canonical, so ".." cannot pass the prefix check. The trailing
                // separator keeps a sibling such as "selected-images-old" from matching.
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
                if (compressed.size > 512_000) throw IllegalStateException("图片压缩失败，请重新选择")
                MultipartBody.Part.createFormData(
                    "files",
                    "feedback-$index.jpg",
                    compressed.toRequestBody("image/jpeg".toMediaType())
                )
            }
            // Every image is checked and built before this call, so one bad image stops the
            // request before any upload.
            retryImageUpload { api.uploadFeedbackImages(parts).images }
        }
        api.feedback(FeedbackRequest(type, content, storedImages, contact)).isSuccessful
    }
}
