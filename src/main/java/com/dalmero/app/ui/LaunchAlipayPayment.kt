/*
 * Calls PayTask.payV2 with the order string on the launcher's activity and keeps only the status
 * and memo entries, using empty strings when either key is missing.
 */
package com.dalmero.app.ui

import com.alipay.sdk.app.PayTask

internal class LaunchAlipayPayment(
    private val paymentLauncher: PaymentLauncher,
    private val orderInfo: String
) : () -> AlipayLaunchResult {
    private fun invokeSuspend(): AlipayLaunchResult {
        val raw = PayTask(paymentLauncher.activity).payV2(orderInfo, true)
        return AlipayLaunchResult(
            status = raw["resultStatus"].orEmpty(),
            memo = raw["memo"].orEmpty()
        )
    }

    override fun invoke(): AlipayLaunchResult = invokeSuspend()
}
