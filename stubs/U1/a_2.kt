// R8-renamed androidx.room.util.StringUtil, as DalmeroDao_Impl calls it.
package U1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.room.util.appendPlaceholders

@Suppress("ClassName", "RestrictedApi")
object a_2 {
    /** appendPlaceholders: "?,?,..." for [count] values. */
    @JvmStatic
    fun b(builder: StringBuilder, count: Int) = appendPlaceholders(builder, count)

    /** Icon getter (merged here by R8): the icon of the "开始搜索" button, Search. */
    @JvmStatic fun h(): ImageVector = Icons.Filled.Search
    /** Icons.Outlined.Close as the decompiled bodies cache it (built on first use). */
    @JvmField var e: androidx.compose.ui.graphics.vector.f_2? = null
}
