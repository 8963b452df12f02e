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
    /** clickable(onClick) */
    @JvmStatic fun j(m: Modifier, onClick: Function0<*>): p_2 = m.clickable { onClick.invoke() }.p()
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    @JvmStatic fun c(
        painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: Modifier?,
        alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Any, changed: Int, default: Int,
    ) = androidx.compose.runtime.callComposable(composer) {
        // In this stub, changed is ignored and only bit 32 of default is read (alpha then becomes
        // 1f). Other parameters fall back only when null.
        Image(
            painter, description, modifier ?: Modifier, alignment ?: androidx.compose.ui.Alignment.Center,
            contentScale ?: androidx.compose.ui.layout.ContentScale.Fit, if (default and 32 != 0) 1f else alpha, colorFilter,
        )
    }
}
