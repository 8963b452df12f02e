package com.dalmero.app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.callComposable

/** Home-tab pieces the decompiled bodies call with their composer. */
object HomeComponents {
    /** The text shown in place of a search's results when it found none. */
    @JvmStatic fun showEmptySearchResult(composer: Any, changed: Int) = callComposable(composer) {
        Text("暂无搜索结果", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    /** The thin line between two rows (IconComposables' showDivider). */
    @JvmStatic fun showDivider(composer: Any, changed: Int) = com.dalmero.app.ui.showDivider(androidx.compose.runtime.realComposer(composer), changed)

    /** The text shown in place of the task list when there is no task yet. */
    @JvmStatic fun showEmptyTaskPlaceholder(composer: Any, changed: Int) = callComposable(composer) {
        Text("暂无采集任务，选择上方方式开始找客", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    /** No selection: the decompiled bodies read it before they set a selection. */
    const val NONE_VALUE: Int = -1
}
