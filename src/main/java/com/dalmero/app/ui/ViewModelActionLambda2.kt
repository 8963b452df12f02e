/*
 * Runs one of eight click actions chosen by caseIndex. Each action reads firstState and
 * secondState when it is invoked, then calls the view model or writes a state back. The value
 * types of the two states depend on the case, so an instance is valid only with states of the
 * types its case casts to. The first constructor always produces case 1, while the second takes
 * the case explicitly.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.data.remote.ActivationVerifyResponse
import com.dalmero.app.data.remote.PaymentChannelsResponse

class ViewModelActionLambda2 : Function0<Unit> {
    @JvmField
    val caseIndex: Int

    @JvmField
    val firstState: MutableState<Any?>

    @JvmField
    val viewModel: DalmeroViewModel

    @JvmField
    val secondState: MutableState<Any?>

    /**
     * Because caseIndex is fixed at 1, instances built this way always run the plan purchase
     * branch.
     */
    constructor(firstState: MutableState<Any?>, secondState: MutableState<Any?>, viewModel: DalmeroViewModel) {
        caseIndex = 1
        this.firstState = firstState
        this.viewModel = viewModel
        this.secondState = secondState
    }

    constructor(viewModel: DalmeroViewModel, firstState: MutableState<Any?>, secondState: MutableState<Any?>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.viewModel = viewModel
        this.firstState = firstState
        this.secondState = secondState
    }

    override fun invoke() {
        val viewModel = this.viewModel
        val secondState = this.secondState
        val firstState = this.firstState
        when (caseIndex) {
            // firstState holds an ActivationVerifyResponse or null, and secondState holds the
            // entered code, which is passed to whichever call runs.
            0 -> {
                // Verify the code first; redeem once a preview exists
                if (firstState.value as ActivationVerifyResponse? == null) {
                    viewModel.verifyActivation(secondState.value as String)
                } else {
                    viewModel.redeemActivation(secondState.value as String)
                }
                return
            }

            1 -> {
                // Nothing is bought while no plan id is set; for an id such as 3, buyPlan gets 3
                // and the String from secondState.
                val requestedPlanId = firstState.value as Long?
                if (requestedPlanId != null) {
                    val planId = requestedPlanId.toLong()
                    viewModel.buyPlan(planId, secondState.value as String)
                }
                return
            }

            2 -> {
                // firstState is set to false before the nickname from secondState is sent.
                firstState.value = false
                viewModel.updateNickname(secondState.value as String)
                return
            }

            3 -> {
                // The view model receives two MutableStateSetter wrappers, kind 20 over firstState
                // and kind 21 over secondState, not the states themselves.
                viewModel.requestMemberAccess(MutableStateSetter(20, androidx.compose.runtime.asA0(firstState)), MutableStateSetter(21, androidx.compose.runtime.asA0(secondState)))
                return
            }

            4 -> {
                viewModel.deleteAccount(firstState.value as String)
                secondState.value = false
                return
            }

            5 -> {
                // When firstState is true, only secondState changes and startTask is not called.
                if (firstState.value as Boolean) {
                    secondState.value = true
                } else {
                    viewModel.startTask()
                }
                return
            }

            6 -> {
                // The channel is chosen only when the response, its alipay entry and that entry's
                // available flag are all present and true; with loaded channels whose
                // alipay.available is false, secondState stays unchanged and ALIPAY is reported
                // unavailable.
                val channels = firstState.value as PaymentChannelsResponse?
                if (channels != null) {
                    val alipay = channels.alipay
                    if (alipay != null && alipay.available) {
                        secondState.value = "ALIPAY"
                        return
                    }
                }
                viewModel.onChannelUnavailable("ALIPAY")
                return
            }

            else -> {
                // The same rule as case 6 applies here to the wechat entry, and this branch also
                // runs for any caseIndex outside 0 to 6.
                val channels = firstState.value as PaymentChannelsResponse?
                if (channels != null) {
                    val wechat = channels.wechat
                    if (wechat != null && wechat.available) {
                        secondState.value = "WECHAT"
                        return
                    }
                }
                viewModel.onChannelUnavailable("WECHAT")
                return
            }
        }
    }
}
