package com.dalmero.app.data.remote

/** 支付宝 / 微信支付可用性。 */
data class PaymentChannelsResponse(
    val alipay: PaymentChannelState,
    val wechat: PaymentChannelState,
)
