/*
 * Checks membership through the access guard while the checking flag is raised, then takes one of
 * five branches. Allowed members get the stored contact passed to a callback, and denied users are
 * sent to the membership callback. Offline and error results show a message, and a login that is
 * needed ends the session.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.repository.contact
import user.AccessAllowed
import user.AccessDenied
import user.AccessError
import user.NeedsLogin
import user.NoNetwork

internal class RequestContactAction(
    private val viewModel: DalmeroViewModel,
    private val resourceId: String,
    private val onAllowed: (LocalResourceEntity) -> Unit,
    private val onMembershipRequired: () -> Unit,
) {
    suspend operator fun invoke() {
        viewModel.isChecking.value = true
        when (val access = viewModel.container.accessGuard.requireMember()) {
            AccessAllowed -> {
                viewModel.profile.value = viewModel.repository.session.currentUser()
                // A null contact means the id is no longer stored, so a message is shown and
                // onAllowed is not called.
                val contact = viewModel.repository.contact(resourceId)
                if (contact == null) {
                    viewModel.errorMessage.value = "客户已从通讯录移除"
                } else {
                    onAllowed(contact)
                }
            }
            AccessDenied -> onMembershipRequired()
            NoNetwork ->
                viewModel.errorMessage.value = "当前无网络，联网后才能校验会员状态并使用该功能"
            // This branch sets no message and hands control to the view model's session-expiry
            // handling.
            NeedsLogin -> viewModel.sessionExpired()
            is AccessError ->
                viewModel.errorMessage.value = access.message
        }
        viewModel.isChecking.value = false
    }
}
