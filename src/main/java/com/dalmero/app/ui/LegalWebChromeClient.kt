/*
 * Routes WebView progress, title and JavaScript prompt callbacks to one of two hosts chosen by
 * kind, casting owner to that host on every call. Progress callbacks show, hide or advance the
 * host's progress bar. For kind 1, title and prompt callbacks lock on the SdkWebView's
 * WebPayController before touching its title bar or posting a ControllerTask to the activity's UI
 * thread. Other kinds fall back to the default WebChromeClient behaviour for those two callbacks.
 */
package com.dalmero.app.ui

import android.view.KeyEvent
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import tasks.ControllerTask
import websdk.SdkWebView
import websdk.WebPayController

// kind 0 drives a LegalWebViewActivity, any other kind an SdkWebView.
class LegalWebChromeClient(
    val owner: KeyEvent.Callback,
    val kind: Int
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, progress: Int) {
        when (kind) {
            0 -> {
                val activity = owner as LegalWebViewActivity
                val errorPanel = activity.errorPanel
                // While the error panel is visible the bar is left as it is. Otherwise it hides at
                // 100 or more and shows below that, so 100 gives GONE and 40 gives VISIBLE.
                if (errorPanel.visibility != View.VISIBLE) {
                    val progressBar = activity.progress
                    progressBar.visibility = if (progress >= 100) View.GONE else View.VISIBLE
                }
            }
            else -> {
                val sdkWebView = owner as SdkWebView
                val progressBar = sdkWebView.progressBar
                if (sdkWebView.config.showProgress) {
                    // Above 90 the bar becomes INVISIBLE, which keeps its layout space. So 95
                    // hides it, while 90 still shows it and stores 90 as its progress.
                    if (progress > 90) {
                        progressBar.visibility = View.INVISIBLE
                    } else {
                        // Only an INVISIBLE bar is made visible again here, so a bar set to GONE
                        // stays GONE.
                        if (progressBar.visibility == View.INVISIBLE) {
                            progressBar.visibility = View.VISIBLE
                        }
                        progressBar.progress = progress
                    }
                } else {
                    progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        when (kind) {
            1 -> {
                val sdkWebView = owner as SdkWebView
                val controller = sdkWebView.controller as WebPayController
                @Suppress("SynchronizeOnNonFinalField")
                synchronized(controller) {
                    // The title goes to the title bar unless it starts with http or the page URL
                    // ends with it. For example, title a.html on a URL ending in /a.html is
                    // skipped.
                    if (!title!!.startsWith("http") && !sdkWebView.url!!.endsWith(title)) {
                        controller.titleBar.title.text = title
                    }
                }
            }
            else -> super.onReceivedTitle(view, title)
        }
    }

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        when (kind) {
            1 -> {
                val sdkWebView = owner as SdkWebView
                val controller = sdkWebView.controller as WebPayController
                @Suppress("SynchronizeOnNonFinalField")
                synchronized(controller) {
                    // Only a message that starts with <head> and contains sdk_result_code: posts
                    // ControllerTask(controller, 7) to the UI thread. Every prompt is then
                    // cancelled and true is returned, so no dialog is shown and the page gets no
                    // entered value.
                    if (message!!.startsWith("<head>") && message.contains("sdk_result_code:")) {
                        val task = ControllerTask(controller, 7)
                        controller.activity.runOnUiThread(task)
                    }
                    result!!.cancel()
                }
                return true
            }
            else -> return super.onJsPrompt(view, url, message, defaultValue, result)
        }
    }
}
