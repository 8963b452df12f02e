/*
 * Asks the view model to open a resource only when the observed row does not already hold that
 * resource's id.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.State
import com.dalmero.app.data.local.LocalResourceEntity

private fun checkResourceOpened(
    row: State<LocalResourceEntity?>,
    viewModel: DalmeroViewModel,
    resourceId: String,
    taskId: String,
) {
    // A null row also triggers the open call, because a null id never matches the requested one.
    if (row.value?.resourceId != resourceId) {
        viewModel.openResource(resourceId, taskId)
    }
}
