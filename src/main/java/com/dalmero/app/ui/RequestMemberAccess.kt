/*
 * Uses the same membership gate as requestCustomerAction but without a resource lookup. Allowed
 * access refreshes the profile and runs onAllowed, denial runs onMembershipRequired, a missing
 * login logs out, and other outcomes set errorMessage.
 */
package com.dalmero.app.ui

import user.AccessAllowed
import user.AccessDenied
import user.AccessError
import user.NeedsLogin
import user.NoNetwork

suspend fun DalmeroViewModel.requestMemberAccess(
    onAllowed: () -> Unit,
    onMembershipRequired: () -> Unit,
) {
    isChecking.value = true
    when (val access = container.accessGuard.requireMember()) {
        AccessAllowed -> {
            profile.value = repository.session.currentUser()
            onAllowed()
        }
        NoNetwork -> errorMessage.value = "当前无网络，联网后才能校验会员状态并使用该功能"
        AccessDenied -> onMembershipRequired()
        NeedsLogin -> logout()
        is AccessError -> errorMessage.value = access.message
    }
    isChecking.value = false
}
