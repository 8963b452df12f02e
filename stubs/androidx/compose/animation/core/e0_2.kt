// R8-renamed androidx.compose.ui.graphics.vector.PathBuilder (R8 put it under animation.core): the
// members the icon builders call, each handing on to the real PathBuilder.
package androidx.compose.animation.core

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class e0_2(mask: Int, marker: Boolean) {
    private val builder = PathBuilder()

    /** nodes */
    @JvmField
    val a: List<PathNode> = builder.nodes

    /** close */
    fun f(): e0_2 = apply { builder.close() }
    /** curveTo */
    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): e0_2 = apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    /** curveToRelative */
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): e0_2 = apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    /** horizontalLineTo */
    fun i(x: Float): e0_2 = apply { builder.horizontalLineTo(x) }
    /** horizontalLineToRelative */
    fun j(dx: Float): e0_2 = apply { builder.horizontalLineToRelative(dx) }
    /** lineTo */
    fun k(x: Float, y: Float): e0_2 = apply { builder.lineTo(x, y) }
    /** lineToRelative */
    fun l(dx: Float, dy: Float): e0_2 = apply { builder.lineToRelative(dx, dy) }
    /** moveTo */
    fun m(x: Float, y: Float): e0_2 = apply { builder.moveTo(x, y) }
    /** moveToRelative */
    fun n(dx: Float, dy: Float): e0_2 = apply { builder.moveToRelative(dx, dy) }
    /** verticalLineTo */
    fun r(y: Float): e0_2 = apply { builder.verticalLineTo(y) }
    /** verticalLineToRelative */
    fun s(dy: Float): e0_2 = apply { builder.verticalLineToRelative(dy) }
    /** reflectiveCurveTo (Material's "S17.52,2 12,2" of Outlined.Info) */
    fun o(x1: Float, y1: Float, x2: Float, y2: Float): e0_2 = apply { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    /** reflectiveCurveToRelative ("s4.48,10 10,10") */
    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float): e0_2 = apply { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}
