package com.dalmero.app.ui

/**
 * On failure recentItems keeps its previous value and handleError reports it.
 */
private suspend fun DalmeroViewModel.loadPlans() {
    runCatching {
        repository.fetchMembershipPlans()
    }.onSuccess {
        recentItems.value = it
    }.onFailure { error ->
        handleError("会员档次加载失败", error)
    }
}
