// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MyLocation
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.unit.packed
import androidx.compose.ui.unit.sp

object UiHelpers {
    /** "定位到当前位置" */
    @JvmStatic fun locationIcon(): f_2 = f_2(Icons.Outlined.MyLocation)
    /** [n].sp as the packed TextUnit the decompiled bodies pass. */
    @JvmStatic fun sp(n: Int): Long = n.sp.packed()
}
