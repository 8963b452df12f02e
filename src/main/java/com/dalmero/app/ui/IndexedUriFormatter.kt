/*
 * Joins an index and a uri with a hyphen, e.g. 2 gives "2-" then the uri.
 */
package com.dalmero.app.ui

import android.net.Uri

internal class IndexedUriFormatter : (Int, Uri) -> Any {
    override operator fun invoke(index: Int, uri: Uri): Any = "${index}-${uri}"
}
