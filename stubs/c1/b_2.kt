@file:Suppress("ClassName", "PackageDirectoryMismatch")

package c1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.Companion (R8 name): p(colors) = verticalGradient(colors). */
object b_2 {
    @JvmStatic fun p(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
