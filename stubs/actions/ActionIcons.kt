// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.f_2

object ActionIcons {
    /** "删除客户" */
    @JvmStatic fun deleteIcon(): f_2 = f_2(Icons.Outlined.Delete)
    /** "应用设置" */
    @JvmStatic fun settingsIcon(): f_2 = f_2(Icons.Outlined.Settings)
}
