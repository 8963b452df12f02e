@file:Suppress("ClassName", "PackageDirectoryMismatch")

package C0

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.v_2

/** WindowInsetsControllerCompat (R8 name): T(light) = light status-bar icons; b = its impl (v_2). */
class a_2(window: Window, view: View) {
    private val real = WindowInsetsControllerCompat(window, view)
    @JvmField val b = v_2(real)

    fun T(light: Boolean) { real.isAppearanceLightStatusBars = light }
}
