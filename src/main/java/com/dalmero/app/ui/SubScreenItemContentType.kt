/*
 * Maps a list index to a content type by looking up the item at that position and passing it to
 * the given function.
 */
package com.dalmero.app.ui

import kotlin.jvm.internal.Lambda

internal class SubScreenItemContentType(
    private val contentType: (item: Triple<String, String, String>) -> Any?,
    private val items: List<Triple<String, String, String>>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
