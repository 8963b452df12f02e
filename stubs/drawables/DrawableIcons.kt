// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon.
@file:JvmName("DrawableIcons")

package drawables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Apartment
import androidx.compose.ui.graphics.vector.ImageVector

/** The building search's empty-state icon. */
val buildingIcon: ImageVector get() = Icons.Outlined.Apartment
