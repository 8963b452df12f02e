@file:Suppress("ClassName", "PackageDirectoryMismatch")

package a

import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.placeholderIcon

/** Icon getters and caches under an R8 name; no caller names the icon, so the getters give the plain placeholder. */
object a_2 {
    @JvmStatic fun d(): f_2 = f_2(placeholderIcon)
    @JvmStatic fun f(): f_2 = f_2(placeholderIcon)
}
