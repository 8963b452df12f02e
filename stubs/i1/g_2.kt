@file:Suppress("ClassName", "PackageDirectoryMismatch")

package i1

import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.placeholderIcon

/** Icon getters and caches under an R8 name; no caller names the icon, so the getters give the plain placeholder. */
object g_2 {
    @JvmField var c: f_2? = null
}
