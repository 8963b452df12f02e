/*
 * Unlike the library's clip, which returns a plain Modifier, this returns the clipped Modifier
 * wrapped as p_2.
 */
@file:Suppress("ClassName")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.p
import androidx.compose.ui.p_2

/** ClipKt (R8 name). */
object f_2 {
    @JvmStatic fun b(m: Modifier, shape: Shape): p_2 = m.clip(shape).p()
}
