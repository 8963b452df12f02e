package fontscaling

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

// R8-renamed Compose font-scale table lookup: interpolates value from source to target control points
// through the real FontScaleConverterTable.
object Interpolation {
    fun interpolate(value: Float, sourceValues: FloatArray, targetValues: FloatArray): Float =
        FontScaleConverterTable(sourceValues, targetValues).convertSpToDp(value)
}
