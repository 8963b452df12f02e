package reporting

import android.util.Log

/**
 * Reports errors that are caught and recovered from.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmStatic
    fun report(e: Throwable) {
        Log.e(TAG, e.toString(), e)
    }
}
