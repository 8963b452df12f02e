/*
 * Maps a list index to the key computed for the entity at that index in the list.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity

private class ContactItemKey(
    private val key: (LocalResourceEntity) -> Any,
    private val items: List<LocalResourceEntity>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
