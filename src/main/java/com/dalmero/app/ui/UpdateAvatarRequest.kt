/*
 * Uploads a chosen image, writes its URL into the profile, caches it locally and publishes the
 * result, with isChecking set while this runs.
 */
package com.dalmero.app.ui

import android.net.Uri
import com.dalmero.app.data.repository.cacheProfileAvatar
import com.dalmero.app.data.repository.uploadProfileImage
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun updateAvatarRequest(
    viewModel: DalmeroViewModel,
    uri: Uri,
) {
    viewModel.isChecking.value = true
    runCatching {
        /** 上传成功后才写入用户资料。 */
        val uploaded = viewModel.repository.uploadProfileImage(uri)
        val profile = viewModel.repository.updateProfile(null, uploaded.url)
        val avatarUri = viewModel.repository.cacheProfileAvatar(profile.userId, uploaded)
        profile to avatarUri
    }.onSuccess { (profile, avatarUri) ->
        viewModel.userInfo.value = avatarUri ?: uri
        viewModel.profile.value = profile
        viewModel.errorMessage.value = "头像已更新"
    }.onFailure {
        // runCatching also catches cancellation, so it is rethrown after clearing isChecking
        // rather than reported as an error.
        if (it is CancellationException) {
            viewModel.isChecking.value = false
            throw it
        }
        viewModel.handleError("头像更新失败", it)
    }
    viewModel.isChecking.value = false
}
