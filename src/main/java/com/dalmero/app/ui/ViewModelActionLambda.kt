/*
 * Runs a DalmeroViewModel action picked by caseIndex, reading or clearing a shared MutableState
 * along the way. Index 0 sends a code for the mobile number held in the state, and 3 either opens
 * the active task or resets it. Index 4 clears the state and, while paying, may set actionTarget
 * and initialized. Every other index clears the state and pushes NoEvent.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import user.CollectionCompleteEvent
import user.NoEvent

class ViewModelActionLambda(
    val viewModel: DalmeroViewModel,
    val stateDelegate: MutableState<Any?>,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        val event = NoEvent
        val viewModel = this.viewModel
        val delegate = stateDelegate
        when (caseIndex) {
            0 -> {
                // The state must hold a non-null String here, or the cast throws.
                val mobile = delegate.value as String
                viewModel.sendMobileChangeCode(mobile)
            }
            3 -> {
                strategyItems
                // With a non-null string, this pushes a CollectionCompleteEvent for the active
                // task and then opens it with true; if activeTaskId is null, neither happens. With
                // null, resetTask runs instead.
                if (delegate.value as String? != null) {
                    val taskId = viewModel.activeTaskId.value
                    if (taskId != null) {
                        viewModel.pushPage(CollectionCompleteEvent(taskId))
                        viewModel.openTask(taskId, true)
                    }
                } else {
                    viewModel.resetTask()
                }
            }
            4 -> {
                strategyItems
                // The state is cleared before the paying check, so it is cleared even when
                // isPaying is false.
                delegate.value = false
                if (viewModel.isPaying.value) {
                    val target = viewModel.actionTarget
                    // Only request the stop once
                    if (!target.value) {
                        target.value = true
                        viewModel.initialized.set(true)
                    }
                }
            }
            else -> {
                // Indexes 1 and 2, and any index other than 0, 3 or 4, land here.
                delegate.value = false
                viewModel.pushPage(event)
            }
        }
    }
}
