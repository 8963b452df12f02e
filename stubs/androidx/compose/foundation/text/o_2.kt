// R8 outline helpers (string building), as the decompiled UI bodies call them.
package androidx.compose.foundation.text

@Suppress("ClassName")
object o_2 {
    /** a + b + c */
    @JvmStatic fun j(a: String?, b: String, c: String?): String = a + b + c

    /** StringBuilder(a).append(b) */
    @JvmStatic fun u(a: String?, b: String): StringBuilder = StringBuilder().append(a).append(b)
}
