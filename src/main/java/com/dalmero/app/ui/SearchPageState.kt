/*
 * Defines the search page's list content as a function object that adds four items in a fixed
 * order: strategy badge, region search card, contact actions and strategy footer. The same
 * strategy reaches all four. viewModel and draft are shared by the region card and contact
 * actions. The two location flags are passed on as MutableState holders, not snapshot values.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.PhonePreference
import com.dalmero.app.model.SearchStrategy

/**
 * It implements (LazyListScope) -> Unit, so an instance can be handed to a lazy list as its
 * content.
 */
class SearchPageState(
    private val strategy: SearchStrategy,
    private val showLocation: Boolean,
    private val province: String,
    private val regions: PCD,
    private val viewModel: MembershipViewModel,
    private val city: String,
    private val cityOptions: PC,
    private val district: String,
    private val districtOptions: PC,
    private val keyword: String,
    private val locationAttemptedState: MutableState<Boolean>,
    private val locationResolvedState: MutableState<Boolean>,
    private val draft: SearchSpec,
    private val phonePreference: PhonePreference
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Variant 0 selects the badge at the top.
        scope.item {
            SearchItemContent(strategy = strategy, variant = 0)
        }
        // The region and location inputs go only to this card. Each section is its own item, so
        // the list composes them separately.
        scope.item {
            RegionSearchCard(
                showLocation = showLocation,
                province = province,
                regions = regions,
                viewModel = viewModel,
                city = city,
                cityOptions = cityOptions,
                district = district,
                districtOptions = districtOptions,
                keyword = keyword,
                locationAttemptedState = locationAttemptedState,
                locationResolvedState = locationResolvedState,
                strategy = strategy,
                draft = draft
            )
        }
        scope.item {
            ContactActionsContent(
                draft = draft,
                phonePreference = phonePreference,
                strategy = strategy,
                viewModel = viewModel
            )
        }
        // Variant 1, like any non-zero variant, selects the footer at the end.
        scope.item {
            SearchItemContent(strategy = strategy, variant = 1)
        }
    }
}
