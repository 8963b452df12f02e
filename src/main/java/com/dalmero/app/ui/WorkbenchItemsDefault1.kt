/*
 * Key function that ignores its item and always returns null.
 */
package com.dalmero.app.ui

object WorkbenchItemsDefault1 :
    (Any?) -> Nothing? {
    override fun invoke(
        item: Any?,
    ): Nothing? = null
}
