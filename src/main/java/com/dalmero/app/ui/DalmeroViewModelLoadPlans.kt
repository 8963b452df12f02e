/*
 * Fetches membership plans from the repository into memberPlans; any failure goes to handleError.
 */
package com.dalmero.app.ui

internal suspend fun DalmeroViewModel.loadPlans() {
    runCatching {
        repository.membershipPlans()
    }.onSuccess {
        memberPlans.value = it
    }.onFailure { error ->
        handleError("会员档次加载失败", error)
    }
}
