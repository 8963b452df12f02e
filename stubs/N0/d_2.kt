@file:Suppress("ClassName", "PackageDirectoryMismatch")

package N0

import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.placeholderIcon

/** Icon getters and caches under an R8 name; no caller names the icon, so the getters give the plain placeholder. */
object d_2 {
    @JvmStatic fun n(): f_2 = f_2(placeholderIcon)
}
