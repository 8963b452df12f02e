// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.placeholderIcon

object AppIcons {
    /** Cache of the "Outlined.VerifiedUser" vector its caller builds. */
    @JvmField var verifiedUser: f_2? = null
    /** "筛选通讯录" */
    @JvmStatic fun filterIcon(): f_2 = f_2(Icons.Outlined.FilterList)
}

/** Cache of the "Outlined.QueryStats" vector its caller builds. */
object IconCache {
    @JvmField var queryStats: f_2? = null
}

object IconVectors {
    /** No caller names it: placeholder. */
    @JvmStatic fun leadingIcon(): ImageVector = placeholderIcon
}

object CardIcons {
    /** No caller names it: placeholder. */
    @JvmStatic fun headerIcon(): ImageVector = placeholderIcon
}

object MemberIcons {
    /** No caller names it: placeholder. */
    @JvmStatic fun member(): ImageVector = placeholderIcon
}

object ResourceIcons {
    /** No caller names it: placeholder. */
    @JvmStatic fun localResource(): ImageVector = placeholderIcon
}
