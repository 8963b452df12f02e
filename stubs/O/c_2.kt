// R8 outline helpers (string building, and the code the Compose compiler inlines around a layout node),
// as the decompiled UI bodies call them.
package O

import androidx.compose.runtime.outlineEndGroups
import androidx.compose.runtime.outlineKeyHash
import androidx.compose.runtime.outlineMaterialize
import androidx.compose.runtime.x0_2

@Suppress("ClassName")
object c_2 {
    /** prefix + value */
    @JvmStatic fun j(value: Int, prefix: String): String = prefix + value

    /** prefix + value + suffix */
    @JvmStatic fun l(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** a + b */
    @JvmStatic fun n(a: String, b: String?): String = a + b

    /** prefix + value + suffix, as a builder */
    @JvmStatic fun o(prefix: String, suffix: String, value: Float): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    /** updateRememberedValue(hash); apply(hash, setCompositeKeyHash) */
    @JvmStatic fun w(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) =
        outlineKeyHash(hash, composer, value, setter)

    /** materializer(SkippableUpdater(composer), composer, changed); startReplaceableGroup(key) */
    @JvmStatic fun x(changed: Int, materializer: Function3<*, *, *, *>, updater: x0_2, composer: Any, key: Int) =
        outlineMaterialize(changed, materializer, updater, composer, key)

    /** end(isNode) for each flag in turn */
    @JvmStatic fun B(composer: Any, a: Boolean, b: Boolean, c: Boolean, d: Boolean) =
        outlineEndGroups(composer, a, b, c, d)
}
