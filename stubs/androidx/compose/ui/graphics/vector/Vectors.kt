@file:Suppress("ClassName")

package androidx.compose.ui.graphics.vector

/** ImageVector (R8 name): holds the real ImageVector. */
class f_2(@JvmField val real: ImageVector)
