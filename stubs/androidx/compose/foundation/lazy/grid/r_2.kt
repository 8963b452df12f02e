// R8-renamed androidx.compose.foundation.lazy.grid.LazyGridItemInfo: n = the offset, packed as
// IntOffset packs it (x in the high, y in the low 32 bits).
package androidx.compose.foundation.lazy.grid

class r_2(@JvmField val info: LazyGridItemInfo) {
    val n: Long get() = (info.offset.x.toLong() shl 32) or (info.offset.y.toLong() and 0xffffffffL)
}
