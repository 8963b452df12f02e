package offsets

/** Stand-in for Offset(x, y) as R8 inlined it: the packed Long (x high 32 bits, y low 32 bits, as Float bits). */
object OffsetFactory {
    @JvmStatic fun create(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
