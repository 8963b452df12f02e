/*
 * Redeems an activation code while the checking flag is raised. On success it stores the returned
 * profile, clears the shared target and the login flag, and shows a success notice through the
 * error message field.
 */
package com.dalmero.app.ui

internal class RedeemActivationAction(
    private val viewModel: DalmeroViewModel,
    private val code: String,
) {
    suspend operator fun invoke() {
        viewModel.isChecking.value = true
        runCatching { viewModel.repository.redeemActivation(code) }
            .onSuccess { profile ->
                viewModel.profile.value = profile
                viewModel.sharedTarget.value = null
                viewModel.isLoggingIn.value = false
                viewModel.errorMessage.value = "会员激活成功"
            }
            .onFailure { error -> viewModel.handleError("激活失败", error) }
        // runCatching absorbs failures, so the flag drops after either outcome.
        viewModel.isChecking.value = false
    }
}
