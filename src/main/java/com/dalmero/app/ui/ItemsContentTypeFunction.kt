/*
 * Maps a list index to its item's content type, and an out-of-range index throws.
 */
package com.dalmero.app.ui

class ItemsContentTypeFunction(
    private val contentType: Function1<Any, Any?>,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
