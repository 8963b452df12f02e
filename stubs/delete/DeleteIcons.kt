// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package delete

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object DeleteIcons {
    /** "删除图片" */
    @JvmStatic fun deleteIcon(): ImageVector = Icons.Filled.Delete
}
