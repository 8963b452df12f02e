/*
 * Deletes one resource remotely, then updates the local list, count and selection, and a
 * repository exception skips those updates.
 */
package com.dalmero.app.ui

suspend fun MembershipViewModel.runDeleteResource(resourceId: String) {
        repository.deleteResources(listOf(resourceId))
        resources.removeAll { it.resourceId == resourceId }
        loadedCount.intValue = (loadedCount.intValue - 1).coerceAtLeast(0)
        if (selectedResource.value?.resourceId == resourceId) selectedResource.value = null
    }
