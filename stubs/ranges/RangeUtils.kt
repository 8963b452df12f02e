package ranges

/** Stand-in for kotlin.ranges' coerceAtMost as R8 moved it. */
object RangeUtils {
    @JvmStatic fun coerceAtMost(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
}
