/*
 * Passes three composer calls unchanged to the runtime's outline functions; concat puts the float
 * between the prefix and the suffix.
 */
package composeutil

import androidx.compose.runtime.outlineEndGroups
import androidx.compose.runtime.outlineKeyHash
import androidx.compose.runtime.outlineMaterialize
import androidx.compose.runtime.x0_2

/** Stand-in for R8's outline helper of the Compose layout-node code (O.c_2 under a readable name). */
object ComposeNodeUpdater {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) = outlineKeyHash(hash, composer, value, setter)
    @JvmStatic fun invokeSkippableContent(changed: Int, materializer: Function3<*, *, *, *>, updater: x0_2, composer: Any, key: Int) = outlineMaterialize(changed, materializer, updater, composer, key)
    @JvmStatic fun endGroups(composer: Any, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = outlineEndGroups(composer, a, b, c, d)
    @JvmStatic fun concat(prefix: String, suffix: String, value: Float) = prefix + value + suffix
}
