package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import com.dalmero.app.data.local.LocalResourceEntity

class CustomerActionHandler(
    private val viewModel: DalmeroViewModel,
    private val resource: LocalResourceEntity,
    private val pendingCustomerAction: MutableState<CustomerActionRequest?>,
    private val showMembershipPrompt: MutableState<Boolean>,
) : (CustomerAction) -> Unit {
    /**
     * Each action builds new callbacks. The first gets the action and pendingCustomerAction, and the
     * second gets showMembershipPrompt with mode 1.
     */
    override fun invoke(action: CustomerAction): Unit = viewModel.requestCustomerAction(
        resource.resourceId,
        ResourceSelectCallback(action, pendingCustomerAction),
        { SettingsOrStateAction(asA0(showMembershipPrompt), 1)() },
    )
}
