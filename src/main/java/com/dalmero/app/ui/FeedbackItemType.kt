/*
 * Yields a null content type for every index after reading that list entry.
 */
package com.dalmero.app.ui

import android.net.Uri

internal class FeedbackItemType(
    private val items: List<Uri>,
) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        items.get(i)
        return null
    }

}
