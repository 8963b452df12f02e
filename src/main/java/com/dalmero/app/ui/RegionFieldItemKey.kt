package com.dalmero.app.ui

/**
 * Maps a list index to the key computed for the untyped item at that index.
 */
private class RegionFieldItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
