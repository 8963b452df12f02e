// R8-renamed androidx.compose.ui.graphics.vector.ImageVector: wraps the real one.
package androidx.compose.ui.graphics.vector

class f_2(@JvmField val imageVector: ImageVector)
