/*
 * Passes three composer calls unchanged to the outline functions of androidx.compose.runtime, and
 * joins a count or a float between a prefix and a suffix; formatFloat returns a StringBuilder
 * rather than a String.
 */
package common

import androidx.compose.runtime.outlineEndGroups
import androidx.compose.runtime.outlineKeyHash
import androidx.compose.runtime.outlineMaterialize
import androidx.compose.runtime.x0_2

/** Stand-in for R8's outline helpers (layout-node code and string concatenation) under a readable name. */
object ComposeServiceRegistry {
    @JvmStatic fun applyKeyHash(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) = outlineKeyHash(hash, composer, value, setter)
    @JvmStatic fun startContent(changed: Int, materializer: Function3<*, *, *, *>, updater: x0_2, composer: Any, key: Int) = outlineMaterialize(changed, materializer, updater, composer, key)
    @JvmStatic fun endGroups(composer: Any, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = outlineEndGroups(composer, a, b, c, d)
    /** prefix + count + suffix */
    @JvmStatic fun formatCount(count: Int, prefix: String, suffix: String): String = prefix + count + suffix
    /** prefix + value + suffix */
    @JvmStatic fun formatFloat(prefix: String, suffix: String, value: Float): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
}
