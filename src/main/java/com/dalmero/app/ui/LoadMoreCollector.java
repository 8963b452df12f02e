/*
 * Watches a stream of int pairs and calls the function held by onLoadMore when the first value
 * comes near the second. hasMore and loading are fixed when the collector is built, while
 * onLoadMore is read again on each emit.
 */
package com.dalmero.app.ui;

import kotlin.Pair;

public final class LoadMoreCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final boolean hasMore;

    public final boolean loading;

    public final androidx.compose.runtime.N0_2 onLoadMore;

    public LoadMoreCollector(boolean hasMore, boolean loading, androidx.compose.runtime.N0_2 onLoadMore) {
        this.hasMore = hasMore;
        this.loading = loading;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation $completion) {
        Pair<Integer, Integer> snapshot = (Pair<Integer, Integer>) value;
        int lastVisible = ((Number) snapshot.component1()).intValue();
        // Worked: with total 20 the test below needs lastVisible >= 17, so 17 triggers and 16 does
        // not. A total of 0 never triggers, and nothing records an earlier call, so every passing
        // emission calls again.
        int total = ((Number) snapshot.component2()).intValue();
        // Trigger loading once the last visible item is within three of the end.
        if (this.hasMore && !this.loading && total > 0 && lastVisible >= total - 3) {
            ((kotlin.jvm.functions.Function0) this.onLoadMore.getValue()).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
