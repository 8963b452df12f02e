package com.dalmero.app.ui

import androidx.compose.runtime.internal.a_2

/** Shared content wrappers, like ComposableSingletonsB/C/D. */
object ComposableSingletonsA {
    /**
     * The label of ButtonActionLambda(0)'s button (ComposeScreenLambda 4). No file tells its text, so
     * it draws nothing.
     */
    @JvmField val lambda_2 = a_2(object : (Any?, Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
    }, 0, false)

    /** The label of DismissibleActionContent's button, which sends the SMS code (ViewActionThunk kind 1): 获取验证码. */
    @JvmField val composableLambda11 = a_2(ActionButtonContent.getVerificationCode, 0, false)
}
