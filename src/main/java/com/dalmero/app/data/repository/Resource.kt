package com.dalmero.app.data.repository

import com.dalmero.app.data.local.LocalResourceEntity

/**
 * Returns null when absent. Otherwise it returns a copy with the phone decrypted.
 */
internal suspend fun AppRepository.resource(
    resourceId: String,
): LocalResourceEntity? = dao.resource(resourceId, currentUserId())
    ?.let { it.copy(phoneEncrypted = responseCache.decrypt(it.phoneEncrypted)) }
