// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package tile

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.placeholderIcon

object TileIcons {
    /** No caller names it: placeholder. */
    @JvmStatic fun tileIcon(): ImageVector = placeholderIcon
}
