@file:Suppress("ClassName", "PackageDirectoryMismatch")

package E0

import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.placeholderIcon
import androidx.compose.ui.unit.packed
import androidx.compose.ui.unit.sp

/** TextUnitKt and an icon getter (R8 name): Z(n) = n.sp (packed), X() = an icon no caller names (placeholder). */
object a_2 {
    @JvmStatic fun Z(n: Int): Long = n.sp.packed()
    @JvmStatic fun X(): f_2 = f_2(placeholderIcon)
}
