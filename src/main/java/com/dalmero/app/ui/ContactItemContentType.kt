/*
 * Turns a per-entity content-type function into a lookup by list index; an index outside the list
 * throws.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity

private class ContactItemContentType(
    private val contentType: (LocalResourceEntity) -> Any,
    private val items: List<LocalResourceEntity>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
