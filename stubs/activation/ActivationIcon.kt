// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package activation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.VpnKey
import androidx.compose.ui.graphics.vector.ImageVector

object ActivationIcon {
    /** Row "会员激活码": a key. */
    @JvmStatic fun activationIcon(): ImageVector = Icons.Outlined.VpnKey
}
