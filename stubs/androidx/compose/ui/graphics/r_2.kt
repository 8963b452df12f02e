// R8-renamed androidx.compose.ui.graphics.Color: its companion constants as packed values.
package androidx.compose.ui.graphics

class r_2 {
    companion object {
        /** Color.Black */
        @JvmField
        val b: Long = Color.Black.value.toLong()
    }
}
