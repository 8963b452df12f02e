/*
 * Opens the requested legal page, if there is one, and then clears the page request.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.compose.runtime.State

/**
 * Does nothing when legalPage holds null, and passes the context on to
 * LegalWebViewActivity.openLegalPage.
 */
internal suspend fun openPendingLegalPage(
    viewModel: DalmeroViewModel,
    legalPage: State<LegalPageState?>,
    context: Context
) {
    // 法律文档在应用内 WebView 打开；无论打开是否成功，都清除页面请求。
    legalPage.value?.let { page ->
        runCatching { LegalWebViewActivity.openLegalPage(context, page) }
        viewModel.pageRequest.value = null
    }
}
