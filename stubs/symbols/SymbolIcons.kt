// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.placeholderIcon

object PhoneIcons {
    /** The icon of a card's phone row. */
    @JvmStatic fun phone(): ImageVector = Icons.Outlined.Phone
}

object BenefitIcons {
    /** No caller names it: placeholder. */
    @JvmStatic fun benefit(): ImageVector = placeholderIcon
}

object SelectionIcons {
    /** No caller names it: placeholder. */
    @JvmStatic fun selected(): ImageVector = placeholderIcon
}
