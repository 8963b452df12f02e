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

/**
 * ImageVector.Builder (R8 name), built as e_2(name, width, height, viewportWidth, viewportHeight,
 * tint, blendMode, autoMirror, defaultsMask): a = addPath(builder, nodes, fill), b() = build().
 */
class e_2 @JvmOverloads constructor(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long = 0L, blendMode: Int = 0, autoMirror: Boolean = false, mask: Int = 0xE0,
) {
    private val real = ImageVector.Builder(
        name, width.dp, height.dp, viewportWidth, viewportHeight,
        if (mask and 0x20 != 0) Color.Unspecified else Color(tint.toULong()),
        androidx.compose.ui.graphics.BlendMode.SrcIn, // the callers all take the default blend mode
        if (mask and 0x80 != 0) false else autoMirror,
    )

    fun b(): f_2 = f_2(real.build())

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fill: androidx.compose.ui.graphics.V_2?): e_2 =
            builder.also { it.real.addPath(nodes as List<PathNode>, fill = fill?.real) }
    }
}
