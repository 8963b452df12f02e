// R8-merged members the decompiled UI bodies use (icon getter and cache).
package U1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("ClassName")
object a_2 {
    /** Icon getter (merged here by R8): the icon of the "开始搜索" button, Search. */
    @JvmStatic fun h(): ImageVector = Icons.Filled.Search
    /** Icons.Outlined.Close as the decompiled bodies cache it (built on first use). */
    @JvmField var e: androidx.compose.ui.graphics.vector.f_2? = null
}
