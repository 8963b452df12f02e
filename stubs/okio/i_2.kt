// R8-renamed okio.Buffer: I0 = writeInt, E0 = writeAll, b = size, handing on to a real Buffer.
package okio

class i_2 {
    @JvmField
    val buffer = Buffer()

    val b: Long get() = buffer.size

    fun I0(i: Int): i_2 = apply { buffer.writeInt(i) }

    fun E0(source: i_2): Long = buffer.writeAll(source.buffer)
}
