/*
 * Refreshes the profile, forced or not. On success it stores the profile and the cached avatar URI
 * taken from it, and failures go to the shared error handler.
 */
package com.dalmero.app.ui

internal class RefreshProfileAction(
    private val viewModel: DalmeroViewModel,
    private val force: Boolean,
) {
    suspend operator fun invoke() {
        runCatching { viewModel.repository.refreshProfile(force) }
            .onSuccess { profile ->
                viewModel.profile.value = profile
                viewModel.userInfo.value = viewModel.repository.getCachedAvatarUri(profile)
            }
            .onFailure { error -> viewModel.handleError("个人信息获取失败，请检查网络", error) }
    }
}
