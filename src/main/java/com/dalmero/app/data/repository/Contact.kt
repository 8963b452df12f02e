package com.dalmero.app.data.repository

import app.crypto.isVipActive
import com.dalmero.app.data.local.LocalResourceEntity

internal suspend fun AppRepository.contact(resourceId: String): LocalResourceEntity? {
    val row = dao.contact(resourceId, currentUserId()) ?: return null
    // As in contacts(), the phone is decrypted only for a session user with an active VIP.
    val user = session.currentUser()
    return if (user != null && isVipActive(user)) row.copy(phoneEncrypted = responseCache.decrypt(row.phoneEncrypted)) else row
}
