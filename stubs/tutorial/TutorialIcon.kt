// Stand-in for R8-merged icon getters (material-icons-extended): a getter whose icon its callers name
// (content description, row label, builder name) hands on to that real icon; one whose icon can't be
// told hands on to the plain placeholder.
package tutorial

import androidx.compose.ui.graphics.vector.ImageVector

object TutorialIcon {
    /** Cache of the "AutoMirrored.Outlined.MenuBook" vector its caller builds. */
    @JvmField var cachedIcon: ImageVector? = null
}
