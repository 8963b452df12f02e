@file:JvmName("R8Modifiers")
@file:Suppress("ClassName")

package androidx.compose.ui

// R8's names of Modifier and Modifier.Companion; each hands on to the real Modifier it holds.

/** Modifier (R8 name). */
interface p_2 : Modifier

/** A real Modifier seen through p_2. */
class ModifierP(@JvmField val real: Modifier) : p_2, Modifier by real

/** [this] as the p_2 the decompiled bodies hold. */
fun Modifier.p(): p_2 = this as? p_2 ?: ModifierP(this)

/** Modifier.Companion (R8 name): a = Modifier. */
class m private constructor() : p_2, Modifier by Modifier {
    companion object {
        @JvmField val a = m()
    }
}
