/*
 * Maps a list index to the content type of the untyped item at that index.
 */
package com.dalmero.app.ui

private class RegionFieldContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
