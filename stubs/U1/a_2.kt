// R8-renamed androidx.room.util.StringUtil, as DalmeroDao_Impl calls it.
package U1

import androidx.room.util.appendPlaceholders

@Suppress("ClassName", "RestrictedApi")
object a_2 {
    /** appendPlaceholders: "?,?,..." for [count] values. */
    @JvmStatic
    fun b(builder: StringBuilder, count: Int) = appendPlaceholders(builder, count)
}
