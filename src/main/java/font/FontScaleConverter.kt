package font

import fontscaling.Interpolation

/**
 * Converter that translates between SP and DP by interpolating over a
 * control-point table.
 *
 * Both arrays must have the same, nonzero length. [convertDpToSp] maps DP
 * values to SP and [convertSpToDp] maps SP values to DP.
 */
class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    /**
     * The tables swap roles between the two directions: here toDpValues is passed first, in
     * convertSpToDp fromSpValues is.
     */
    override fun convertDpToSp(value: Float): Float {
        return Interpolation.interpolate(value, toDpValues, fromSpValues)
    }

    override fun convertSpToDp(value: Float): Float {
        return Interpolation.interpolate(value, fromSpValues, toDpValues)
    }

    /**
     * Arrays are compared by content, so two converters built from equal but distinct arrays are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other is FontScaleConverter) {
            return (fromSpValues.contentEquals(other.fromSpValues) &&
                    toDpValues.contentEquals(other.toDpValues))
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        // Combined like List hashing, e.g. hashes 3 and 5 give 31*3+5 = 98.
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                "}"
    }

    init {
        // Rejects mismatched or empty tables at construction, before either conversion can run.
        if (!((fromSpValues.size == toDpValues.size) && fromSpValues.isNotEmpty())) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }
}
