@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** Arrangement (R8 name): a = Start (the Row default), c = Top (the Column default), f and h = SpaceBetween, g = spacedBy(dp). */
object k {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val f: Arrangement.Horizontal = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.Horizontal = Arrangement.SpaceBetween
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    /** g as a field: SpaceBetween (a column's vertical arrangement). */
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
