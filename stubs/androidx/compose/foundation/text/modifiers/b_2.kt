// R8-renamed androidx.compose.foundation.text.modifiers.MinLinesConstrainer (internal in Compose):
// the cache key fields the text helpers compare, and the last instance made (h).
package androidx.compose.foundation.text.modifiers

import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.font.j
import androidx.compose.ui.unit.LayoutDirection
import layout.ScreenDensity

class b_2(
    @JvmField val a: LayoutDirection,
    @JvmField val b: D_2,
    @JvmField val c: ScreenDensity,
    @JvmField val d: j
) {
    companion object {
        @JvmField
        var h: b_2? = null
    }
}
