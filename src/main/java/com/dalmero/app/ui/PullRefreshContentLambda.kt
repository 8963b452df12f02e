/*
 * Calls pullRefreshList with every captured argument: the enabled, loading and refreshing flags,
 * the refresh and load-more callbacks, and the LazyListScope content builder.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class PullRefreshContentLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val loading: Boolean,
    val refreshing: Boolean,
    val onRefresh: () -> Unit,
    val onLoadMore: () -> Unit,
    val content: LazyListScope.() -> Unit,
    val changedBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // OR-ing changedBits with 1 sets the force bit before updateChangedFlags, so the list call
        // does not skip even when its arguments are unchanged.
        pullRefreshList(modifier, enabled, loading, refreshing, onRefresh, onLoadMore, content, composer, updateChangedFlags(changedBits or 1))
    }
}
