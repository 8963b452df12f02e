/*
 * Asks the view model for a contact's detail unless the held resource already has the wanted id; a
 * null resource also triggers the load.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.State
import com.dalmero.app.data.local.LocalResourceEntity

private fun loadContactDetailIfNeeded(
    viewModel: DalmeroViewModel,
    resourceId: String,
    resource: State<LocalResourceEntity?>,
) {
    if (resource.value?.resourceId != resourceId) {
        viewModel.loadContactDetail(resourceId)
    }
}
