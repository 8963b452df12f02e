/*
 * Watches the index of the last visible list item and passes each changed index on to a
 * LoadMoreCollector.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * canLoadMore and loading are plain values captured when the call starts, so changes to them
 * during collection are not seen.
 */
private suspend fun observeLoadMore(listState: LazyListState, canLoadMore: Boolean, loading: Boolean, loadMoreAction: State<() -> Unit>) {
    snapshotFlow { lastVisibleItemIndex(listState) }
        .filterPullRefreshScroll(listState)
        .distinctUntilChanged()
        .collect(LoadMoreCollector(canLoadMore, loading, androidx.compose.runtime.asN0(loadMoreAction)))
}

private fun lastVisibleItemIndex(listState: LazyListState): Int {
    // The result is -1 when no item is visible, for example when the list is empty.
    return listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
}
