// R8 outline helpers (string building), as DalmeroDao_Impl calls them.
package O

@Suppress("ClassName")
object c_2 {
    /** Appends [a] and [b] and returns the built string. */
    @JvmStatic
    fun r(builder: StringBuilder, a: String, b: String): String = builder.append(a).append(b).toString()
}
