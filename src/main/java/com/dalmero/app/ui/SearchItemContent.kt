package com.dalmero.app.ui

import androidx.compose.runtime.Composable
import com.dalmero.app.model.SearchStrategy

/** Variant 0 shows the strategy badge at the top of the list, any other variant the footer. */
@Composable
fun SearchItemContent(
    strategy: SearchStrategy,
    variant: Int
) {
    // Any value other than 0, including negatives, falls to the footer.
    when (variant) {
        0 -> StrategyBadge(strategy = strategy)
        else -> StrategyFooter(strategy = strategy)
    }
}
