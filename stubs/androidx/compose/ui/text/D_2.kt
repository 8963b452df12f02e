// R8-renamed androidx.compose.ui.text.TextStyle: wraps the real one; equal when the styles are.
package androidx.compose.ui.text

data class D_2(val style: TextStyle)
