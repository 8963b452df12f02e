// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package filtericon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.ui.graphics.vector.f_2

object FilterIconVector {
    /** "筛选资源" */
    @JvmStatic fun get(): f_2 = f_2(Icons.Outlined.FilterList)
}
