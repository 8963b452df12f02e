// R8-renamed androidx.compose.ui.text.AnnotatedString: a = text, subSequence handing on.
package androidx.compose.ui.text

class g_2(@JvmField val string: AnnotatedString) {
    val a: String get() = string.text

    fun subSequence(startIndex: Int, endIndex: Int): g_2 = g_2(string.subSequence(startIndex, endIndex))
}
