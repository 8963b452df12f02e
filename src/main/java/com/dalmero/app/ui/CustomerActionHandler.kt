package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.LocalResourceEntity

class CustomerActionHandler(
    private val viewModel: DalmeroViewModel,
    private val resource: LocalResourceEntity,
    private val actionState: MutableState<CustomerAction?>,
    private val dialogState: MutableState<Boolean>,
) : (CustomerAction) -> Unit {
    /**
     * Each action builds new callbacks. The first gets the action and actionState, and the second
     * gets dialogState with mode 1.
     */
    override fun invoke(action: CustomerAction): Unit = viewModel.requestCustomerAction(
        resource.resourceId,
        ResourceSelectCallback(action, actionState),
        SettingsOrStateAction(dialogState, 1),
    )
}
