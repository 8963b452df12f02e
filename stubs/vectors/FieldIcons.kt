// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
@file:JvmName("VectorIcons")

package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Map
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.placeholderIcon

object FieldIcons {
    /** No caller names it: placeholder. */
    @JvmStatic fun leadingIcon(): f_2 = f_2(placeholderIcon)
}

/** The map screen's state icon. */
val mapIcon: ImageVector get() = Icons.Outlined.Map
