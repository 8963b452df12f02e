@file:Suppress("ClassName")

package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * NestedScrollConnection (R8 name) with R8's member names, Offsets and Velocities as their packed Longs (a
 * Java class can't name the real members, whose value-class parameters mangle them):
 * x0 = onPreScroll(source, available), m0 = onPostScroll(consumed, available, source),
 * M = onPostFling(available, continuation) giving a packed velocity (or COROUTINE_SUSPENDED).
 */
interface a_2 : NestedScrollConnection {
    fun x0(source: Int, available: Long): Long = 0L
    fun m0(consumed: Long, available: Long, source: Int): Long = 0L
    fun M(available: Long, continuation: Continuation<Any?>): Any? = 0L

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        offsetOf(x0(sourceOf(source), packed(available)))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        offsetOf(m0(packed(consumed), packed(available), sourceOf(source)))

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { c -> M(pack(available.x, available.y), c) }
        val v = packedOf(result)
        return Velocity(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))
    }
}

/** A packed velocity as the compiled body answers it: the Long itself or a holder with a packed field. */
private fun packedOf(result: Any?): Long = when (result) {
    is Long -> result
    is Velocity -> pack(result.x, result.y)
    else -> result?.javaClass?.fields?.firstOrNull { it.type == Long::class.javaPrimitiveType }?.getLong(result) ?: 0L
}

// Offsets and Velocities pack x in the high 32 bits and y in the low 32 bits, as Float bits.
private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
private fun packed(o: Offset): Long = pack(o.x, o.y)
private fun offsetOf(v: Long) = Offset(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))
private fun sourceOf(s: NestedScrollSource): Int = if (s == NestedScrollSource.UserInput) 1 else 2
