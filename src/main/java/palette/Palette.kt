package palette

import theme.BrandAccentSoft

/** Colours as the decompiled bodies pass them (Long of Color's value). */
object Palette {
    /** The soft card behind the verified activation code's preview. */
    @JvmField val cardBackground: Long = BrandAccentSoft.value.toLong()
}
