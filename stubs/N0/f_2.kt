/*
 * Gets a Painter for a resource id by running the real painterResource inside the given composer.
 */
@file:Suppress("ClassName")

package N0

import androidx.compose.runtime.composableValue
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** PainterResources (R8 name): j = painterResource(id). */
object f_2 {
    @JvmStatic fun j(composer: Any, id: Int): Painter = composableValue(composer) { painterResource(id) }
}
