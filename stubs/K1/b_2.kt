@file:Suppress("ClassName", "PackageDirectoryMismatch")

package K1

import androidx.compose.ui.graphics.Color

/** The app's colours under an R8 name (Long of Color's value): a button, b icon tint, c selected/soft background, d text. */
object b_2 {
    @JvmField val a = Color(0xFF2F6BFF).value.toLong()
    @JvmField val b = Color(0xFF2F6BFF).value.toLong()
    @JvmField val c = Color(0xFFE8F0FF).value.toLong()
    @JvmField val d = Color(0xFF1F2329).value.toLong()
}
