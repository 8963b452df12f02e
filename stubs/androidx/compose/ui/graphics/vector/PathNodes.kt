@file:JvmName("R8PathNodes")
@file:Suppress("ClassName", "FunctionName")

package androidx.compose.ui.graphics.vector

// R8's names of PathNode's cases, as the icon builders construct them.

/** PathNode.MoveTo */
fun m(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)

/** PathNode.LineTo */
fun l(x: Float, y: Float): PathNode = PathNode.LineTo(x, y)

/** PathNode.RelativeLineTo */
fun t_2(dx: Float, dy: Float): PathNode = PathNode.RelativeLineTo(dx, dy)

/** PathNode.Close: c = the instance. */
object i_2 {
    @JvmField val c: PathNode = PathNode.Close
}
