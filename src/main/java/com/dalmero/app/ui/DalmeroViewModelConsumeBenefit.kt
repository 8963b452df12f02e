package com.dalmero.app.ui

/** Consume a membership benefit and run [onAllowed] when the server allows it. */
internal suspend fun DalmeroViewModel.runConsumeBenefit(
    code: String,
    amount: Int,
    onAllowed: () -> Unit,
) {
    isChecking.value = true
    val result = runCatching { repository.consumeBenefit(code, amount) }
    // A denial shows the server's message instead of running the callback.
    result.onSuccess { if (it.allowed) onAllowed() else errorMessage.value = it.message }
    result.exceptionOrNull()?.let { handleError("会员权益校验失败", it) }
    isChecking.value = false
}
