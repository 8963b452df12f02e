@file:Suppress("ClassName")

package androidx.compose.foundation.text

import androidx.compose.ui.text.input.KeyboardType

/**
 * KeyboardOptions (R8 name), built as x_2(autoCorrect, capitalization, keyboardType, imeAction, defaults): the
 * callers set only the keyboard type (bit 2 of the mask clear), as KeyboardType's number.
 */
class x_2(autoCorrect: Boolean, capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField val real: KeyboardOptions = if (mask and 4 != 0) KeyboardOptions.Default else KeyboardOptions(
        keyboardType = when (keyboardType) {
            2 -> KeyboardType.Ascii; 3 -> KeyboardType.Number; 4 -> KeyboardType.Phone; 5 -> KeyboardType.Uri
            6 -> KeyboardType.Email; 7 -> KeyboardType.Password; 8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal; else -> KeyboardType.Text
        },
    )
}
