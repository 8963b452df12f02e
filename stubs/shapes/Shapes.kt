// Stand-in for R8's outlines of the shape API (RoundedCornerShapeKt and CircleShape under readable names):
// each member hands on to the real shape.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ShapeFactory {
    /** CircleShape */
    @JvmField val circle: Shape = CircleShape
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    /** RoundedCornerShape(radius.dp), as Kotlin callers pass whole numbers */
    @JvmStatic fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)
}

object CornerShapes {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)
}

object Shapes {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun cornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
