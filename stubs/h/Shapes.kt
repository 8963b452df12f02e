@file:Suppress("ClassName", "PackageDirectoryMismatch")

package h

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt (R8 name): a(dp) = RoundedCornerShape(dp); field a = CircleShape. */
object f_2 {
    @JvmField val a = CircleShape
    @JvmStatic fun a(radius: Float) = RoundedCornerShape(radius.dp)
    /** RoundedCornerShape(radius.dp), as Kotlin callers pass whole numbers */
    @JvmStatic fun a(radius: Int) = a(radius.toFloat())
}

/** CornerSize(dp) (R8 name). */
class b_2(radius: Float) : CornerSize by CornerSize(radius.dp)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) (R8 name). */
class e_2(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) {
    @JvmField val real = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
}
