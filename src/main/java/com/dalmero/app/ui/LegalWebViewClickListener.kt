/*
 * Routes a click to the owning activity: it either finishes with both transition arguments set to
 * 0, or calls showLoading and then reloads pageUrl in its webView.
 */
package com.dalmero.app.ui

import android.view.View

// kind 0 closes the page, any other kind reloads it.
class LegalWebViewClickListener(
    @JvmField val activity: LegalWebViewActivity,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }

            else -> {
                activity.showLoading()
                activity.webView.loadUrl(activity.pageUrl)
            }
        }
    }
}
