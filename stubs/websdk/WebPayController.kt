// Stand-in for the pay SDK's H5 page controller (R8-renamed inside the SDK): its activity and
// title bar, as the app's chrome client reads them.
package websdk

import android.app.Activity
import android.widget.TextView

class WebPayController(val activity: Activity) {
    val titleBar = TitleBar(activity)

    class TitleBar(activity: Activity) {
        val title = TextView(activity)
    }
}
