/*
 * A UiResult variant that carries the loaded user profile.
 */
package com.dalmero.app.data.repository

import user.UserProfile

data class ProfileSuccess(
    val profile: UserProfile
) : UiResult
