package logging

import android.util.Log

object LogUtils {
    private const val TAG = "Dalmero"

    @JvmStatic
    fun printException(e: Throwable) {
        Log.w(TAG, e.toString(), e)
    }
}
