/*
 * Confirms a payment order once, then polls its status until it is paid, failed or closed, or the
 * attempts run out. Each final status clears the pending order, and PAID also refreshes the
 * profile. isPolling covers the whole run, and finally resets it on every return.
 */
package com.dalmero.app.ui

import kotlinx.coroutines.delay
import retrofit2.HttpException

internal suspend fun DalmeroViewModel.pollPayment(orderNo: String) {
    isPolling.value = true
    try {
        // A failed confirm call becomes null, matches no branch and falls through to polling.
        val initial = runCatching { repository.api.confirmPayment(orderNo) }.getOrNull()
        when (initial?.status) {
            "PAID" -> {
                profile.value = repository.refreshProfile(true)
                pendingOrderNo = null
                repository.clearPendingPaymentOrder()
                errorMessage.value = "支付成功，会员已开通"
                return
            }
            "FAILED", "CLOSED" -> {
                pendingOrderNo = null
                repository.clearPendingPaymentOrder()
                errorMessage.value = "支付未完成，请重新购买"
                return
            }
        }
        // There are at most 30 polls. Any other status waits 3 s and a failed request waits 2 s,
        // so 60 to 90 s of waiting in total, plus request time. The return inside the inline
        // onSuccess lambda exits pollPayment itself.
        repeat(30) {
            runCatching { repository.api.payment(orderNo) }
                .onSuccess { payment ->
                    when (payment.status) {
                        "PAID" -> {
                            profile.value = repository.refreshProfile(true)
                            pendingOrderNo = null
                            repository.clearPendingPaymentOrder()
                            errorMessage.value = "支付成功，会员已开通"
                            return
                        }
                        "FAILED", "CLOSED" -> {
                            pendingOrderNo = null
                            repository.clearPendingPaymentOrder()
                            errorMessage.value = "支付未完成，请重新购买"
                            return
                        }
                        else -> delay(3000)
                    }
                }
                .onFailure { throwable ->
                    if (throwable is HttpException && throwable.code() == 401) {
                        sessionExpired()
                    }
                    delay(2000)
                }
        }
        // This runs only when all 30 polls end without a final status.
        errorMessage.value = "支付结果确认中，请稍后返回会员中心查看"
    } finally {
        isPolling.value = false
    }
}
