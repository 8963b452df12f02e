// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package units

import androidx.compose.ui.unit.packed
import androidx.compose.ui.unit.sp

/** TextUnit helpers: [n].sp as the packed TextUnit the decompiled bodies pass. */
object TextUnits {
    @JvmStatic fun sp(n: Int): Long = n.sp.packed()
    @JvmStatic fun fromInt(n: Int): Long = n.sp.packed()
    @JvmStatic fun fontSize(n: Int): Long = n.sp.packed()
}
