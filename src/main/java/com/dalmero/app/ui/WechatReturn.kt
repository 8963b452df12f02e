@file:Suppress("ClassName", "FunctionName")

package com.dalmero.app.ui

import kotlin.coroutines.Continuation

/** The member screen's WeChat-return effect, as WechatReturnCollector calls into it. */
object `SubScreensKt$MembershipScreen$5` {
    /** Hands one return from the WeChat pay app to the view model; finishes at once. */
    @JvmStatic
    fun `invokeSuspend$onWechatReturned`(viewModel: AppViewModel, version: Int, continuation: Continuation<Unit>): Any? {
        viewModel.onWechatReturned(version)
        return Unit
    }
}
