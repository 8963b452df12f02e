// R8-merged members the decompiled UI bodies use (an icon cache).
package N0

@Suppress("ClassName")
object g_2 {
    /** Icon cache (merged here by R8) of the vector its caller builds. */
    @JvmField var c: androidx.compose.ui.graphics.vector.f_2? = null
}
