package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.MutableState

// Clears the pending action, then hands the request's record to the view model with a result callback
private fun ActionRequestHandler(request: CustomerActionRequest,
                                 pendingAction: MutableState<CustomerActionRequest?>,
                                 vm: MembershipViewModel,
                                 context: Context,
                                 index: Int) {
    // Cleared before consumeAndRun, so the pending request is gone even if that call throws or its
    // callback runs later.
    pendingAction.value = null
    vm.consumeAndRun(
        recordKeys(request.action),
        ActionResultHandler(context, request, vm, index))
}
