// R8-renamed androidx.compose.ui.graphics.SolidColor: built from a packed Color value.
package androidx.compose.ui.graphics

class V_2(color: Long) {
    @JvmField
    val brush: SolidColor = SolidColor(Color(color.toULong()))
}
