// R8-renamed androidx.compose.ui.text.font.FontFamily.Resolver: wraps the real one.
package androidx.compose.ui.text.font

class j(@JvmField val resolver: FontFamily.Resolver)
