package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.data.remote.PaymentChannelsResponse
import user.MembershipInfo

/** Click actions on an item; kind 5 (the plan grid's) selects the plan [item] in [state] by its id. */
class UiActions(private val kind: Int, private val item: Any?, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        check(kind == 5) { "unknown item action $kind" }
        (state as MutableState<Any?>).value = (item as MembershipInfo).id
    }
}

/** Value-change callbacks; kind 19 (the agreement checkbox's) stores the new value in [state]. */
class ValueUpdaters(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        check(kind == 19) { "unknown value update $kind" }
        (state as MutableState<Any?>).value = value
    }
}

/**
 * The member centre's payment actions. Kind 6 picks Alipay and 7 WeChat from the loaded channels in
 * [first]; the three-argument form buys the plan whose id is in [first] through [selectedChannel].
 */
class PurchaseActions(
    private val viewModel: MembershipViewModel,
    private val first: MutableState<*>,
    private val selectedChannel: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    constructor(selectedPlanId: MutableState<*>, selectedChannel: MutableState<*>, viewModel: MembershipViewModel) :
        this(viewModel, selectedPlanId, selectedChannel, BUY)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == BUY) {
            val planId = first.value as Long? ?: return
            val channel = selectedChannel.value as String?
            if (channel == null) viewModel.errorMessage.value = "请选择支付方式" else viewModel.buyPlan(planId, channel)
            return
        }
        val channel = if (kind == 6) "ALIPAY" else "WECHAT"
        val channels = first.value as PaymentChannelsResponse?
        val state = if (kind == 6) channels?.alipay else channels?.wechat
        // An unavailable channel (or none loaded) is not selected; the view model tells why.
        if (state?.available == true) (selectedChannel as MutableState<Any?>).value = channel
        else viewModel.selectPaymentChannel(channel)
    }

    private companion object {
        const val BUY = 1
    }
}
