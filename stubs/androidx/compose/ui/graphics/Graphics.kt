@file:JvmName("R8Graphics")
@file:Suppress("ClassName")

package androidx.compose.ui.graphics

// R8's names of Color, ColorKt and SolidColor. Colors travel as the Long of Color's value.

/** Color's Long value as a real Color. */
fun colorOf(value: Long): Color = Color(value.toULong())

/** A real Color as the Long the decompiled bodies pass. */
fun Color.packed(): Long = value.toLong()

/** ColorKt (R8 name): d(argb) = Color(argb); a = RectangleShape. */
object y_2 {
    @JvmField val a: Shape = RectangleShape
    @JvmStatic fun d(argb: Long): Long = Color(argb).packed()
}

/** Color (R8 name): r_2(value) boxes a colour; b = Black, c = White, f = Transparent; b(alpha, color) = copy(alpha). */
class r_2(@JvmField val value: Long) {
    val real: Color get() = colorOf(value)

    companion object {
        @JvmField val b: Long = Color.Black.packed()
        @JvmField val c: Long = Color.White.packed()
        @JvmField val f: Long = Color.Transparent.packed()
        @JvmStatic fun b(alpha: Float, color: Long): Long = colorOf(color).copy(alpha = alpha).packed()
    }
}

/** SolidColor (R8 name). */
class V_2(color: Long) {
    @JvmField val real = SolidColor(colorOf(color))
}
