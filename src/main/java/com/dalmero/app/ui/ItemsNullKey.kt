package com.dalmero.app.ui

// Default per-item value for lazy list items: always null.
object ItemsNullKey : Function1<Any?, Any?> {
    /**
     * Ignores its argument, so every item gets the same null.
     */
    override fun invoke(item: Any?): Any? = null
}
