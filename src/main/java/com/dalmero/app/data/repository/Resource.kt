package com.dalmero.app.data.repository

import app.crypto.isVipActive
import com.dalmero.app.data.local.LocalResourceEntity

/**
 * Returns null when absent. Otherwise it returns a copy with the phone decrypted for a session user
 * with an active VIP, as resources() does; for anyone else the phone stays as stored.
 */
internal suspend fun AppRepository.resource(
    resourceId: String,
): LocalResourceEntity? = dao.resource(resourceId, currentUserId())
    ?.let { row ->
        val user = session.currentUser()
        if (user != null && isVipActive(user)) row.copy(phoneEncrypted = responseCache.decrypt(row.phoneEncrypted)) else row
    }
