@file:Suppress("ClassName", "PackageDirectoryMismatch")

package c1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.r_2

/** Brush.Companion (R8 name): p(colors) = verticalGradient(colors), colours boxed as r_2 or Color. */
object b_2 {
    @JvmStatic fun p(colors: List<*>): Brush = Brush.verticalGradient(colors.map { if (it is r_2) it.real else it as Color })
}
