@file:JvmName("R8Layout")
@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.p
import androidx.compose.ui.p_2
import androidx.compose.ui.unit.dp

/** SizeKt (R8 name). */
object i0_2 {
    @JvmField val c: p_2 = Modifier.fillMaxSize().p()
    @JvmStatic fun d(m: Modifier, fraction: Float): p_2 = m.fillMaxWidth(fraction).p()
    @JvmStatic fun f(m: Modifier, height: Float): p_2 = m.height(height.dp).p()
    @JvmStatic fun o(m: Modifier, size: Float): p_2 = m.size(size.dp).p()
}

/** PaddingKt and SpacerKt (R8 name). */
object b_2 {
    @JvmStatic fun d(composer: Any, modifier: Modifier) = callComposable(composer) { Spacer(modifier) }
    @JvmStatic fun r(m: Modifier, all: Float): p_2 = m.padding(all.dp).p()
    @JvmStatic fun s(m: Modifier, horizontal: Float, vertical: Float): p_2 = m.padding(horizontal.dp, vertical.dp).p()
    /** padding(start, top, end, bottom) with [mask] bits 1, 2, 4, 8 taking the default 0. */
    @JvmStatic fun v(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): p_2 =
        m.padding(
            (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp,
        ).p()
    /** PaddingValues(horizontal, vertical), [mask] bits 1, 2 taking the default 0. */
    @JvmStatic fun b(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues((if (mask and 1 != 0) 0f else horizontal).dp, (if (mask and 2 != 0) 0f else vertical).dp)
    /** PaddingValues(start, top, end, bottom), [mask] bits 1, 2, 4, 8 taking the default 0. */
    @JvmStatic fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(
        (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp,
        (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp,
    )
    /** navigationBarsPadding (the bottom bars that call it) */
    @JvmStatic fun m(m: Modifier): p_2 = m.navigationBarsPadding().p()
    /** padding(PaddingValues) */
    @JvmStatic fun q(m: Modifier, padding: PaddingValues): p_2 = m.padding(padding).p()
    /** padding(horizontal, vertical), [mask] bits 1, 2 taking the default 0. */
    @JvmStatic fun t(m: Modifier, horizontal: Float, vertical: Float, mask: Int): p_2 =
        m.padding((if (mask and 1 != 0) 0f else horizontal).dp, (if (mask and 2 != 0) 0f else vertical).dp).p()
    /** padding(start, top, end, bottom) */
    @JvmStatic fun u(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): p_2 =
        m.padding(start.dp, top.dp, end.dp, bottom.dp).p()
    /** statusBarsPadding (the top headers that call it) */
    @JvmStatic fun x(m: Modifier): p_2 = m.statusBarsPadding().p()
    /** padding(horizontal, vertical), as Kotlin callers pass whole numbers */
    @JvmStatic fun s(m: Modifier, horizontal: Int, vertical: Int): p_2 = s(m, horizontal.toFloat(), vertical.toFloat())
}
