/*
 * SearchSpec callback that hands its argument to the view model's createCollection.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.repository.SearchSpec

internal class SubPageRouterCreateCollection(private val receiver: DalmeroViewModel) : (SearchSpec) -> Unit {

    override fun invoke(p0: SearchSpec) {
        receiver.createCollection(p0)
    }

}
