@file:Suppress("ClassName")
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.runtime.callComposable

/** ExposedDropdownMenuDefaults (R8 name): a = the instance; a(expanded, composer, changed) = TrailingIcon(expanded). */
class e1_2 private constructor() {
    fun a(expanded: Boolean, composer: Any, changed: Int) = callComposable(composer) { ExposedDropdownMenuDefaults.TrailingIcon(expanded) }

    companion object {
        @JvmField val a = e1_2()
    }
}
