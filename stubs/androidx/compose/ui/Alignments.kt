/*
 * Holds no CenterStart, CenterEnd, BottomStart, BottomCenter or Bottom.
 */
@file:Suppress("ClassName")

package androidx.compose.ui

/** Alignment.Companion (R8 name), fields in Alignment.Companion's declaration order. */
object b_2 {
    @JvmField val a = Alignment.TopStart
    @JvmField val b = Alignment.TopCenter
    @JvmField val c = Alignment.TopEnd
    @JvmField val e = Alignment.Center
    @JvmField val i = Alignment.BottomEnd
    @JvmField val j = Alignment.Top
    @JvmField val k = Alignment.CenterVertically
    @JvmField val m = Alignment.Start
    @JvmField val n = Alignment.CenterHorizontally
    @JvmField val o = Alignment.End
}
