/*
 * Acts as a function value that takes a resource and writes it, with a fixed action, into shared
 * Compose state as the pending request.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.LocalResourceEntity

/**
 * Stores the chosen [action] for a resource as the pending request.
 */
internal class PendingActionSetter(
    private val action: CustomerAction,
    private val pendingAction: MutableState<CustomerActionRequest?>,
    private val kind: Int
) : (LocalResourceEntity) -> Unit {
    override fun invoke(resource: LocalResourceEntity) {
        // Every kind branch stores the same request, so each call replaces any earlier pending
        // request.
        when (kind) {
            0 -> pendingAction.value = CustomerActionRequest(resource, action)
            1 -> pendingAction.value = CustomerActionRequest(resource, action)
            else -> pendingAction.value = CustomerActionRequest(resource, action)
        }
    }
}
