/*
 * Wraps a string callback and its captured value as a no-argument function; every kind passes the
 * same value.
 */
package com.dalmero.app.ui

/**
 * 以捕获的值调用回调
 */
class SelectionCallback(
    val callback: (String) -> Unit,
    val value: String,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            else -> callback(value)
        }
    }
}
