// R8 outline helpers (string building), as DalmeroDao_Impl calls them.
package androidx.compose.foundation.text

@Suppress("ClassName")
object o_2 {
    /** A new StringBuilder holding [start]. */
    @JvmStatic
    fun l(start: String): StringBuilder = StringBuilder(start)

    /** Appends the four parts in order. */
    @JvmStatic
    fun r(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a).append(b).append(c).append(d)
    }

    /** a + b + c */
    @JvmStatic fun j(a: String?, b: String, c: String?): String = a + b + c

    /** StringBuilder(a).append(b) */
    @JvmStatic fun u(a: String?, b: String): StringBuilder = StringBuilder().append(a).append(b)
}
