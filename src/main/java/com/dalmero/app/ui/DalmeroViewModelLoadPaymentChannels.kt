/*
 * Fetches payment channels from the API into paymentChannels, passing any failure to handleError.
 */
package com.dalmero.app.ui

internal suspend fun DalmeroViewModel.loadPaymentChannels() {
    runCatching {
        repository.api.paymentChannels()
    }.onSuccess {
        paymentChannels.value = it
    }.onFailure { error ->
        handleError("支付方式加载失败", error)
    }
}
