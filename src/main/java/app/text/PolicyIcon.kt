package app.text

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holds the privacy policy icon once the settings screen has built it.
 */
object PolicyIcon {
    @JvmField
    var cachedIcon: ImageVector? = null
}
