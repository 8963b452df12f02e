@file:Suppress("ClassName")

package androidx.compose.animation.core

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder (R8 name; R8 put it here): hands each call on to a real PathBuilder; a = its node list. */
class e0_2(@Suppress("UNUSED_PARAMETER") mask: Int = 0, @Suppress("UNUSED_PARAMETER") unused: Boolean = false) {
    private val real = PathBuilder()
    @JvmField val a: List<PathNode> = real.nodes

    fun f() { real.close() }
    fun m(x: Float, y: Float) { real.moveTo(x, y) }
    fun n(dx: Float, dy: Float) { real.moveToRelative(dx, dy) }
    fun k(x: Float, y: Float) { real.lineTo(x, y) }
    fun l(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun r(x: Float) { real.horizontalLineTo(x) }
    fun j(dx: Float) { real.horizontalLineToRelative(dx) }
    fun i(y: Float) { real.verticalLineTo(y) }
    fun s(dy: Float) { real.verticalLineToRelative(dy) }
    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun p(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun o(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}
