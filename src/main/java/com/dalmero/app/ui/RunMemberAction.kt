/*
 * Runs a suspend action only after the access guard confirms membership, reporting failures
 * through handleError and denial by pushing the NoEvent page.
 */
package com.dalmero.app.ui

import user.AccessAllowed
import user.AccessDenied
import user.AccessError
import user.NeedsLogin
import user.NoEvent
import user.NoNetwork

suspend fun DalmeroViewModel.runMemberAction(
    action: suspend () -> Unit = {},
    successMessage: String? = null,
) {
    isChecking.value = true
    when (val access = container.accessGuard.requireMember()) {
        AccessAllowed -> {
            profile.value = repository.session.currentUser()
            runCatching {
                action()
            }.onSuccess { successMessage?.let { errorMessage.value = it } }
                .onFailure { handleError("操作失败，请稍后重试", it) }
        }
        NoNetwork -> errorMessage.value = "当前无网络，联网后才能执行该操作"
        AccessDenied -> pushPage(NoEvent)
        NeedsLogin -> logout()
        is AccessError -> errorMessage.value = access.message
    }
    isChecking.value = false
}
