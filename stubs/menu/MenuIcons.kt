// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector

object AgreementIcon {
    /** Row "用户协议": a document. */
    @JvmStatic fun agreementIcon(): ImageVector = Icons.Outlined.Description
}

object SettingsIcon {
    /** Row "应用设置" */
    @JvmStatic fun settingsIcon(): ImageVector = Icons.Outlined.Settings
}
