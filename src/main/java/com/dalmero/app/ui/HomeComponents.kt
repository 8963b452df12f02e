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

    /** No selection: the decompiled bodies read it before they set a selection. */
    const val NONE_VALUE: Int = -1
}
