/*
 * Lazy-list builder that places the whole membership plan panel as a single item, forwarding the
 * view model and the profile, plan, channel, agreement and payment-processing states unchanged, so
 * the panel reads and writes them directly.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class MembershipPlansContent(
    private val enabled: Boolean,
    private val profileState: MutableState<*>,
    private val selectedPlanState: MutableState<*>,
    private val plansState: MutableState<*>,
    private val channelState: MutableState<*>,
    private val paymentChannelsState: MutableState<*>,
    private val viewModel: DalmeroViewModel,
    private val agreedState: MutableState<Boolean>,
    private val paymentProcessingState: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // The item has no key, so the list identifies it by position alone.
        listScope.item {
            MembershipPlanPanel(
                enabled,
                profileState,
                selectedPlanState,
                plansState,
                channelState,
                paymentChannelsState,
                viewModel,
                agreedState,
                paymentProcessingState,
            )
        }
    }
}
