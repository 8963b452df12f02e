// Stand-in for R8's outline of Brush.linearGradient under a readable name: hands on to the real Brush.
package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.r_2

object Gradients {
    /** Brush.linearGradient over the boxed colours, first to last. */
    @JvmStatic fun fromColors(colors: List<r_2>): Brush = Brush.linearGradient(colors.map { it.real })
}
