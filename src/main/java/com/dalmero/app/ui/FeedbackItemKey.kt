/*
 * Turns an index into an item key by passing the index and its Uri to key.
 */
package com.dalmero.app.ui

import android.net.Uri

internal class FeedbackItemKey(
    private val key: Function2<Int, Uri, Any>,
    private val items: List<Uri>,
) : Function1<Int, Any> {
    override fun invoke(i: Int): Any {
        return key.invoke(i, items.get(i))
    }

}
