package com.dalmero.app.data.repository

import com.dalmero.app.data.local.LocalResourceEntity

/**
 * Returns null when absent. Otherwise it returns a copy with the phone decrypted.
 */
private suspend fun AppRepository.resource(
    resourceId: String,
): LocalResourceEntity? = dao.resource(resourceId, currentUserId())
    ?.let { it.copy(phone = responseCache.decrypt(it.phoneEncrypted)) }
