package com.dalmero.app.data.repository

import user.UserProfile

/**
 * A UiResult that carries the loaded user profile.
 */
data class Success(
    val profile: UserProfile
) : UiResult
