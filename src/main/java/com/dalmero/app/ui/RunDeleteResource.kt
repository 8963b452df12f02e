package com.dalmero.app.ui

suspend fun MembershipViewModel.runDeleteResource(resourceId: String) {
        // A throwing delete propagates, leaving the local list and count untouched.
        repository.deleteResources(listOf(resourceId))
        resourceList.removeAll { it.resourceId == resourceId }
        loadedCount.intValue = (loadedCount.intValue - 1).coerceAtLeast(0)
        if (actionResult.value?.resourceId == resourceId) actionResult.value = null
    }
