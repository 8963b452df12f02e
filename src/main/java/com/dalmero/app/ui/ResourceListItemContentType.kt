/*
 * Adapts a per-entity content-type function into an index-based function by looking up each index
 * in the captured items list.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity

private class ResourceListItemContentType(
    private val contentType: (LocalResourceEntity) -> Any,
    private val items: List<LocalResourceEntity>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
