/*
 * Counts the current user's contacts that match a trimmed keyword and optional filters, passing
 * each null filter to the DAO as an empty string.
 */
package com.dalmero.app.data.repository

internal suspend fun AppRepository.contactCount(
    keyword: String,
    contactStatus: String?,
    province: String?,
    city: String?,
    district: String?
): Int {
    val userId = currentUserId()
    return dao.contactCount(
        userId = userId,
        keyword = keyword.trim(),
        contactStatus = contactStatus.orEmpty(),
        province = province.orEmpty(),
        city = city.orEmpty(),
        district = district.orEmpty()
    )
}
