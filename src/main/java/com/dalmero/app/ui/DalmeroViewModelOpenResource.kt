/*
 * Stores the looked-up resource, then pushes a detail page carrying both ids.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.resource

internal suspend fun DalmeroViewModel.openResource(resourceId: String, taskId: String) {
    selectedResource.value = repository.resource(resourceId)
    pushPage(ResourceDetailPage(resourceId, taskId))
}
