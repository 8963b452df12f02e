package encoding

/**
 * Came with the pay SDK helpers, where it only turns the SDK's hidden strings (an IV and a class
 * name) back into bytes. Those strings stay hidden here: decode refuses, and its callers fall back
 * to their failure results.
 */
object Base64Util {
    @JvmStatic
    fun decode(value: String): ByteArray =
        throw UnsupportedOperationException("the pay SDK's hidden strings are not decoded")
}
