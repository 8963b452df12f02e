/*
 * Starts payment for a plan only when ALIPAY or WECHAT is marked available in paymentChannels; any
 * other case goes to selectPaymentChannel and returns early. A created order with a blank
 * payPayload becomes an error message; otherwise it is stored in orderInfo.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.remote.PaymentCreateRequest

/** 购买会员方案并处理支付通道校验与支付载荷。 */
internal suspend fun DalmeroViewModel.runBuyPlan(channel: String, planId: Long) {
    when (channel) {
        "ALIPAY" -> {
            // Null channel data counts as unavailable because of the != true test.
            if (paymentChannels.value?.alipay?.available != true) {
                selectPaymentChannel(channel)
                return
            }
        }

        "WECHAT" -> {
            if (paymentChannels.value?.wechat?.available != true) {
                selectPaymentChannel(channel)
                return
            }
        }

        else -> {
            selectPaymentChannel(channel)
            return
        }
    }
    isChecking.value = true
    val result = runCatching { repository.api.createPayment(PaymentCreateRequest(planId = planId, channel = channel)) }
    result.onSuccess { order ->
        if (order.payPayload.isNullOrBlank()) {
            errorMessage.value = "支付参数无效，请稍后重试"
        } else {
            orderInfo.value = order
        }
    }
    result.exceptionOrNull()?.let { handleError("创建支付订单失败", it) }
    isChecking.value = false
}
