package codec

/**
 * Tables of the standard base-64 alphabet. In the decode table a byte that is not in the alphabet
 * is -1 (skipped) and '=' is -2 (padding).
 */
object Base64Tables {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

    @JvmField
    val encodeTable: ByteArray = ALPHABET.toByteArray(Charsets.US_ASCII)

    @JvmField
    val decodeTable: IntArray = IntArray(256) { -1 }.also { table ->
        ALPHABET.forEachIndexed { index, c -> table[c.code] = index }
        table['='.code] = -2
    }
}
