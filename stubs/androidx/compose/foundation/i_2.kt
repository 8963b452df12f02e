@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.p
import androidx.compose.ui.p_2
import androidx.compose.ui.unit.dp

/** BackgroundKt / BorderKt (R8 name). */
object i_2 {
    @JvmStatic fun a(width: Float, color: Long) = BorderStroke(width.dp, colorOf(color))
    @JvmStatic fun d(m: Modifier, brush: Brush): p_2 = m.background(brush).p()
    @JvmStatic fun e(m: Modifier, color: Long, shape: Shape): p_2 = m.background(colorOf(color), shape).p()
}
