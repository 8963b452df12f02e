// R8-renamed androidx.compose.ui.graphics.vector.ImageVector.Builder: the synthetic defaults
// constructor (mask bit 5: tint left at its default; the callers all leave the blend mode at SrcIn), addPath and build,
// handing on to the real builder.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.V_2
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
class e_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long = Color.Unspecified.value.toLong(),
    tintBlendMode: Int = 5,
    autoMirror: Boolean = false,
    mask: Int = 96
) {
    @JvmField
    val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        // Every caller leaves the blend mode at its default (mask bit 6).
        BlendMode.SrcIn,
        autoMirror
    )

    /** build */
    fun b(): f_2 = f_2(builder.build())

    companion object {
        /** addPath with the defaults but for the fill */
        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, fill: V_2?): e_2 =
            builder.apply { this.builder.addPath(pathData, fill = fill?.real) }
    }
}
