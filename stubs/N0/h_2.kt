// R8-merged members the decompiled UI bodies call (coerceAtMost, icon getters).
package N0

import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.SystemUpdate

@Suppress("ClassName")
object h_2 {
    /** coerceAtMost (merged here by R8) */
    @JvmStatic fun m(value: Float, max: Float): Float = value.coerceAtMost(max)

    /** Icon getter (merged here by R8): the icon of "修改用户名", Edit. */
    @JvmStatic fun v(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Outlined.Edit

    /** Icon getter (merged here by R8): the icon of the "检查更新" button, SystemUpdate. */
    @JvmStatic fun w(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Outlined.SystemUpdate
}
