// R8-renamed androidx.compose.ui.text.TextRange statics: e = max, f = min.
package androidx.compose.ui.text

object C_2 {
    @JvmStatic
    fun e(range: TextRange): Int = range.max

    @JvmStatic
    fun f(range: TextRange): Int = range.min
}
