/*
 * Maps a list index to a key by passing the item at that position to the key function.
 */
package com.dalmero.app.ui

import kotlin.jvm.internal.Lambda

internal class SubScreenItemKey(
    private val key: (item: Triple<String, String, String>) -> Any,
    private val items: List<Triple<String, String, String>>,
) : Lambda<Any>(1), (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
