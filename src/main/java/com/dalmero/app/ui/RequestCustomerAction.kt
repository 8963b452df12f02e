/*
 * Checks membership through the access guard, then loads one customer resource and hands it to the
 * caller. Each access outcome leads to a message, a callback or logout, and isChecking is set
 * while the check runs.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.repository.resource
import user.AccessAllowed
import user.AccessDenied
import user.AccessError
import user.NeedsLogin
import user.NoNetwork

suspend fun DalmeroViewModel.requestCustomerAction(
    resourceId: String,
    onAllowed: (LocalResourceEntity) -> Unit,
    onMembershipRequired: () -> Unit,
) {
    isChecking.value = true
    when (val access = container.accessGuard.requireMember()) {
        AccessAllowed -> {
            profile.value = repository.session.currentUser()
            val resource = repository.resource(resourceId)
            // A missing resource still counts as allowed access, but it reports an error instead
            // of calling onAllowed.
            if (resource == null) {
                errorMessage.value = "客户信息不存在或已被删除"
            } else {
                onAllowed(resource)
            }
        }
        NoNetwork -> errorMessage.value = "当前无网络，联网后才能校验会员状态并使用该功能"
        AccessDenied -> onMembershipRequired()
        NeedsLogin -> logout()
        is AccessError -> errorMessage.value = access.message
    }
    isChecking.value = false
}
