@file:JvmName("R8Vectors")
@file:Suppress("ClassName")

package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/** ImageVector (R8 name): holds the real ImageVector. */
class f_2(@JvmField val real: ImageVector)

/** The plain placeholder (a solid rounded square) for icon getters whose icon no caller names. */
val placeholderIcon: ImageVector by lazy {
    ImageVector.Builder("Placeholder", 24.dp, 24.dp, 24f, 24f)
        .addPath(PathBuilder().moveTo(5f, 5f).horizontalLineTo(19f).verticalLineTo(19f).horizontalLineTo(5f).close().nodes,
            fill = SolidColor(Color.Black))
        .build()
}
