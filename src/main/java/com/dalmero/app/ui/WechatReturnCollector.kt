/*
 * Forwards each Int emitted by a flow to invokeSuspend$onWechatReturned with the held viewModel
 * and the caller's continuation, suspending only when that call does. equals and hashCode go
 * through an AdaptedFunctionReference to onWechatReturned(I)V on that viewModel, so collectors
 * built over the same viewModel compare equal.
 */
package com.dalmero.app.ui

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class WechatReturnCollector(val viewModel: AppViewModel) : FlowCollector<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return AdaptedFunctionReference(2, viewModel, AppViewModel::class.java, "onWechatReturned", "onWechatReturned(I)V", 4)
    }

    override suspend fun emit(value: Any?) {
        // value must be a Number; a Long or Double is narrowed by toInt.
        val wechatReturnVersion = (value as Number).toInt()
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val result = `SubScreensKt$MembershipScreen$5`.`invokeSuspend$onWechatReturned`(
                viewModel,
                wechatReturnVersion,
                continuation,
            )
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
