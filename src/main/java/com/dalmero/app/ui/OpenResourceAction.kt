/*
 * Captures a view model, resource and task id so that one click opens that resource for the task.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity

class OpenResourceAction(
    private val viewModel: DalmeroViewModel,
    private val resource: LocalResourceEntity,
    private val taskId: String
) : () -> Unit {
    override fun invoke() {
        // Passes only the resource's id along with the task id.
        viewModel.openResource(resource.resourceId, taskId)
    }
}
