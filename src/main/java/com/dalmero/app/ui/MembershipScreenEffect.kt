package com.dalmero.app.ui

import kotlinx.coroutines.CoroutineScope

/** Loads plans, payment channels and the profile when the membership screen is shown. */
internal class MembershipScreenEffect(
    private val viewModel: DalmeroViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The calls run in this order: plans first, then payment channels, then the profile.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPlans()
        viewModel.loadPaymentChannels()
        viewModel.refreshProfile()
    }
}
