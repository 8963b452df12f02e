// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package fieldicon

import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.placeholderIcon

object FieldIconVector {
    /** A text field's icon no caller names (a search field's and a user name field's alike): placeholder. */
    @JvmStatic fun get(): f_2 = f_2(placeholderIcon)
}
