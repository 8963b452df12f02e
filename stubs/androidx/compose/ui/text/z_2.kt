// R8-renamed androidx.compose.ui.text.TextStyleKt: k = resolveDefaults.
package androidx.compose.ui.text

import androidx.compose.ui.unit.LayoutDirection

object z_2 {
    @JvmStatic
    fun k(style: D_2, direction: LayoutDirection): D_2 = D_2(resolveDefaults(style.style, direction))
}
