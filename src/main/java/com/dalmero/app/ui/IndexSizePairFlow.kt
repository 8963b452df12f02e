package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

// Pairs each emitted index with the list's current total item count.
class IndexSizePairFlow(
    private val downstream: FlowCollector<Pair<Int, Int>>,
    private val listState: LazyListState
) : FlowCollector<Int> {
    private suspend fun invokeSuspend(value: Int) {
        // The count is read at emit time, so index 18 with 20 laid-out items emits (18, 20).
        val size = listState.layoutInfo.totalItemsCount
        downstream.emit(Pair(value, size))
    }

    override suspend fun emit(value: Int) {
        invokeSuspend(value)
    }
}
