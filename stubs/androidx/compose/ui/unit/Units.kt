@file:JvmName("R8Units")

package androidx.compose.ui.unit

// TextUnit travels in the decompiled bodies as its packed Long: unit type in bits 32-39 (1 = sp,
// 2 = em, 0 = unspecified), the float value's bits below.

fun textUnitOf(packed: Long): TextUnit {
    val v = Float.fromBits(packed.toInt())
    return when (packed ushr 32 and 0xFF) {
        1L -> v.sp
        2L -> v.em
        else -> TextUnit.Unspecified
    }
}

fun TextUnit.packed(): Long = when {
    isSp -> 1L shl 32 or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    isEm -> 2L shl 32 or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    else -> 0L
}
