/*
 * Loads one page of the current user's matching contacts, decrypting phone numbers only when the
 * session user has an active VIP.
 */
package com.dalmero.app.data.repository

import app.crypto.isVipActive
import com.dalmero.app.data.local.LocalResourceEntity

internal suspend fun AppRepository.contacts(
    keyword: String,
    contactStatus: String?,
    province: String?,
    city: String?,
    district: String?,
    page: Int
): List<LocalResourceEntity> {
    val userId = currentUserId()
    // Each page holds 100 rows, so page 2 starts at offset 200.
    val rows = dao.contacts(userId, keyword.trim(), contactStatus.orEmpty(), province.orEmpty(), city.orEmpty(), district.orEmpty(), 100, page * 100)
    val user = session.currentUser()
    return if (user != null && isVipActive(user)) rows.map { it.copy(phoneEncrypted = responseCache.decrypt(it.phoneEncrypted)) } else rows
}
