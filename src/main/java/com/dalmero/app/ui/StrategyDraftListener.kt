/*
 * Turns text input into a search update for one field of a strategy's draft, with caseIndex
 * choosing the field.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.SearchStrategy

class StrategyDraftListener(
    val viewModel: DalmeroViewModel,
    val strategy: SearchStrategy,
    val draft: SearchSpec,
    val caseIndex: Int,
) : (String) -> Unit {
    override fun invoke(s: String) {
        // Any index other than 0, 1 or 2, negatives included, edits the keyword.
        when (caseIndex) {
            // A new province clears city and district, so a stale lower level is never kept.
            0 -> viewModel.updateSearch(strategy, draft.copy(province = s, city = "", district = ""))
            1 -> viewModel.updateSearch(strategy, draft.copy(city = s, district = ""))
            2 -> viewModel.updateSearch(strategy, draft.copy(district = s))
            else -> viewModel.updateSearch(strategy, draft.copy(keyword = s))
        }
    }
}
