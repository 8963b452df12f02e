/*
 * Lazy-list builder for strategy progress: a summary item always comes first, followed by either a
 * hint block when no rows exist or one keyed result card per row. Running and stopping flags are
 * read inside the summary item, so only that item recomposes when they change.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalmero.app.model.SearchStrategy

class StrategyProgressListContent(
    private val runningState: MutableState<Boolean>,
    private val stoppingState: MutableState<Boolean>,
    private val rows: SnapshotStateList<Pair<SearchStrategy, StrategyResult?>>,
    private val strategy: SearchStrategy,
    private val expanded: Boolean,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            StrategyRoundSummary(
                strategy,
                rows,
                runningState.value,
                stoppingState.value
            )
        }
        if (rows.isEmpty()) {
            listScope.item { StateBlock("点击开始自动跑策略", "页面会显示每条策略的进度、新增、跳过原因和深度补全情况。") }
        } else {
            // Keys use each strategy's id, so ids must be distinct across rows; the nullable
            // result is passed to the card unchanged, along with the shared expanded flag.
            listScope.items(rows, key = { it.first.id }) { pair ->
                val loopStrategy = pair.first
                StrategyResultCard(loopStrategy, pair.second, expanded)
            }
        }
    }
}
