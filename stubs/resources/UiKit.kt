// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.packed
import androidx.compose.ui.unit.sp

object UiKit {
    /** The icon of a card's address row. */
    @JvmStatic fun addressIcon(): ImageVector = Icons.Outlined.LocationOn
    /** [n].sp as the packed TextUnit the decompiled bodies pass. */
    @JvmStatic fun sp(n: Int): Long = n.sp.packed()
}
