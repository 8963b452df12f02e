package com.dalmero.app.data.repository

import com.dalmero.app.data.local.LocalResourceEntity

internal suspend fun AppRepository.contact(resourceId: String): LocalResourceEntity? {
    val row = dao.contact(resourceId, currentUserId()) ?: return null
    // The phone is decrypted regardless of VIP status, unlike contacts().
    return row.copy(phoneEncrypted = responseCache.decrypt(row.phoneEncrypted))
}
