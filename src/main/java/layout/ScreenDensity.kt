package layout

import androidx.compose.ui.unit.Density

/**
 * The screen density that cached text layout measurements were made at.
 */
class ScreenDensity(private val density: Density) {
    fun scale(): Float = density.density
}
