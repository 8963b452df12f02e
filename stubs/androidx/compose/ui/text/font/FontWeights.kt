/*
 * Lacks FontWeight.Companion's remaining weights.
 */
@file:Suppress("ClassName")

package androidx.compose.ui.text.font

/** FontWeight.Companion (R8 name). */
object s_2 {
    @JvmField val c = FontWeight.Normal
    @JvmField val d = FontWeight.Medium
    @JvmField val e = FontWeight.SemiBold
    @JvmField val f = FontWeight.Bold
}
