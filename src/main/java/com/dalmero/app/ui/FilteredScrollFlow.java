/*
 * Wraps a source flow so that, on collect, the collector is wrapped in an IndexSizePairFlow
 * together with listState.real.
 */
package com.dalmero.app.ui;

public final class FilteredScrollFlow implements kotlinx.coroutines.flow.Flow {

    public final androidx.compose.foundation.lazy.r_2 listState;

    public final kotlinx.coroutines.flow.Flow source;

    public FilteredScrollFlow(kotlinx.coroutines.flow.Flow source, androidx.compose.foundation.lazy.r_2 listState) {
        this.source = source;
        this.listState = listState;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object result = this.source.collect(new IndexSizePairFlow(collector, this.listState.real), continuation);
        // COROUTINE_SUSPENDED passes through so the caller suspends; any other result becomes
        // Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
