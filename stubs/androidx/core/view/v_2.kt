@file:Suppress("ClassName")

package androidx.core.view

/** WindowInsetsControllerCompat's impl (R8 name): c(light) = light navigation-bar icons. */
class v_2(private val real: WindowInsetsControllerCompat) {
    fun c(light: Boolean) { real.isAppearanceLightNavigationBars = light }
}
