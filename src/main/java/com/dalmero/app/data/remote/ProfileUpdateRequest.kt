/*
 * Either nickname or avatarUrl may be omitted, and then stays null.
 */
package com.dalmero.app.data.remote

data class ProfileUpdateRequest(
    val nickname: String? = null,
    val avatarUrl: String? = null
)
