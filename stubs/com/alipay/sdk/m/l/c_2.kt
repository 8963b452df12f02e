// R8-renamed result-status enum of the Alipay SDK as the pay helpers name it: CANCELED, a(code) =
// the status of a code, c() = code, b() = memo; each handing on to the SDK's own enum
// (com.alipay.sdk.m.l.c in alipaysdk-android).
package com.alipay.sdk.m.l

class c_2(private val status: c) {
    fun c(): Int = status.c()

    fun b(): String = status.b()

    companion object {
        @JvmField
        val CANCELED = c_2(c.valueOf("CANCELED"))

        @JvmStatic
        fun a(code: Int): c_2 = c_2(c.a(code))
    }
}
