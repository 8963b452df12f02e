/*
 * Adapts a per-entity key function into an index-based function by looking up each index in the
 * captured items list.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity

private class ResourceListItemKey(
    private val key: (LocalResourceEntity) -> Any,
    private val items: List<LocalResourceEntity>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
