@file:JvmName("R8Lazy")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.Invoke
import androidx.compose.runtime.wrapComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// R8's names of the lazy-list API; each hands on to the real LazyColumn/LazyRow/LazyListScope/LazyListState.
// The default masks follow the Compose compiler: bit i set = parameter i takes its default.

private fun Int.bit(i: Int) = this and (1 shl i) != 0

/** LazyListState (R8 name) over the real one. */
class r_2(@JvmField val real: LazyListState) {
    /** firstVisibleItemIndex */
    fun g(): Int = real.firstVisibleItemIndex
    /** firstVisibleItemScrollOffset */
    fun h(): Int = real.firstVisibleItemScrollOffset
}

/** The LazyListScope the compiled list contents cast their scope to: the real scope, plus R8's items. */
class g_2(private val real: LazyListScope) : LazyListScope by real {
    /** items(count, key, contentType, itemContent), itemContent a compiled (LazyItemScope, index) body. */
    fun s(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any) =
        real.items(count, key as ((Int) -> Any)?, (contentType ?: { _: Int -> null }) as (Int) -> Any?) { i ->
            Invoke.f4(itemContent, this, i, wrapComposer(currentComposer), 0)
        }
}

private fun realState(state: Any?): LazyListState? = (state as? r_2)?.real ?: state as? LazyListState

/** LazyDslKt (R8 name): a = LazyColumn, c = LazyRow; content gets the scope as a g_2. */
object a_2 {
    @JvmStatic fun a(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Any, changed: Int, default: Int,
    ) = callComposable(composer) {
        LazyColumn(
            modifier ?: Modifier, realState(state) ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp),
            !default.bit(3) && reverseLayout,
            verticalArrangement ?: if (!reverseLayout || default.bit(3)) Arrangement.Top else Arrangement.Bottom,
            horizontalAlignment ?: Alignment.Start,
            flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
            default.bit(7) || userScrollEnabled,
        ) { (content as (LazyListScope) -> Any?)(g_2(this)) }
    }

    @JvmStatic fun c(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Any, changed: Int, default: Int,
    ) = callComposable(composer) {
        LazyRow(
            modifier ?: Modifier, realState(state) ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp),
            !default.bit(3) && reverseLayout,
            horizontalArrangement ?: if (!reverseLayout || default.bit(3)) Arrangement.Start else Arrangement.End,
            verticalAlignment ?: Alignment.Top,
            flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
            default.bit(7) || userScrollEnabled,
        ) { (content as (LazyListScope) -> Any?)(g_2(this)) }
    }
}
