package geometry

import androidx.compose.ui.geometry.Offset

/**
 * Stand-in for the Offset helpers R8 inlined as statics: an Offset as its packed Long (x in the high
 * 32 bits, y in the low 32 bits, as Float bits, as nestedscroll.a_2 packs it).
 */
object OffsetMath {
    @JvmField val ZERO: Long = offsets.OffsetFactory.create(Offset.Zero.x, Offset.Zero.y)

    /** Offset.y of a packed offset. */
    @JvmStatic fun getY(packed: Long): Float = Float.fromBits(packed.toInt())
}
