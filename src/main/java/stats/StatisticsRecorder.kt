package stats

import android.util.Log
import biz.BizContext

/**
 * Records exceptions met while handling pay results, by category and name.
 */
object StatisticsRecorder {
    @JvmStatic
    fun recordException(context: BizContext, category: String, name: String, e: Throwable) {
        Log.w("Statistics", "$category/$name in ${context.context.packageName}", e)
    }
}
