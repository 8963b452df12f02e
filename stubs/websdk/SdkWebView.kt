// Stand-in for the pay SDK's H5 web view (R8-renamed inside the SDK): the members the app's
// chrome client reads. The pay SDK's H5 flow can't run here; nothing in the app creates one.
package websdk

import android.content.Context
import android.webkit.WebView
import android.widget.ProgressBar

class SdkWebView(context: Context) : WebView(context) {
    val config = Config()
    var controller: Any? = null
    val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    class Config {
        var showProgress = true
    }
}
