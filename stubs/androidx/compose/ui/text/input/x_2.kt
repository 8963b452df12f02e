// R8-renamed androidx.compose.ui.text.input.TextFieldValue: a = annotatedString, b = selection.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.g_2

class x_2(@JvmField val value: TextFieldValue) {
    /**
     * Builds a new g_2 around annotatedString on each read.
     */
    val a: g_2 get() = g_2(value.annotatedString)
    val b: TextRange get() = value.selection
}
