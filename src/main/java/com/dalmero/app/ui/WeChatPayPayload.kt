/*
 * Groups the seven string values a WeChat Pay request carries, appId through sign.
 */
package com.dalmero.app.ui

private data class WeChatPayPayload(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val packageValue: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String,
)
