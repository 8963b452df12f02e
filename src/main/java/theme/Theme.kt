package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The app's colours and theme. The compiled screens take colours as the Long of Color's value
// (AppColors.accent, BrandColors.*); the readable screens take Color.

private val Blue = Color(0xFF2F6BFF)
private val BlueDeep = Color(0xFF1D4ED8)
private val BlueSoft = Color(0xFFE8F0FF)
private val Ink = Color(0xFF1F2329)
private val Body = Color(0xFF4E5969)
private val Line = Color(0xFFE5E6EB)
private val Green = Color(0xFF00B42A)
private val Orange = Color(0xFFFF7D00)

val AccentColor = Blue
val BrandAccent = Blue
val BrandAccentSoft = BlueSoft
val BrandPrimary = Blue
val PrimaryColor = Blue
val PrimaryButtonColor = Blue
val ButtonColor = Blue
val TkPrimary = Blue
val TkPrimaryDeep = BlueDeep
val TkPrimaryText = Color.White
val TextPrimary = Ink
val TitleColor = Ink
val BodyText = Body
val BorderColor = Line
val CardBackground = Color.White
val HeaderBackground = BlueSoft
val PlaceholderBackground = Color(0xFFF2F3F5)
val BadgeBackground = Color(0xFFFF4D4F)
val BadgeColor = Color(0xFFFF4D4F)
val BadgeContent = Color.White
val WarningColor = Orange

object AppColors {
    @JvmField val accent = Blue.value.toLong()
    @JvmField val Accent = Blue.value.toLong()
    @JvmField val primary = Blue.value.toLong()
    @JvmField val primaryLight = BlueSoft.value.toLong()
    @JvmField val onPrimary = Color.White.value.toLong()
    @JvmField val link = Blue.value.toLong()
    @JvmField val Title = Ink.value.toLong()
    @JvmField val titleText = Ink.value.toLong()
    @JvmField val textPrimary = Ink.value.toLong()
    val Tile = Color(0xFFF7F8FA)
    val SelectedTile = BlueSoft
    val TileTint = Blue
    val DetailTint = Body
    val labelColor = Body
    val buttonColor = Blue
}

object BrandColors {
    @JvmField val IconBackground = BlueSoft.value.toLong()
    @JvmField val AccentGreenLight = Green.value.toLong()
    @JvmField val ProcurementGlow = Orange.value.toLong()
}

/** The app's Material3 theme. */
@Composable
fun TuokeTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Blue, onPrimary = Color.White, primaryContainer = BlueSoft,
            secondary = Green, error = Color(0xFFF53F3F), outline = Line),
        content = content,
    )
}
