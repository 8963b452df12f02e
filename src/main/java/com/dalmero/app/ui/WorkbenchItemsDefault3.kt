/*
 * Applies the content-type function to the list item at that index; bad indexes throw.
 */
package com.dalmero.app.ui

class WorkbenchItemsDefault3(
    private val `$contentType`: (Any?) -> Any?,
    private val `$items`: List<Any?>,
) :
    (Int) -> Any? {
    override fun invoke(
        index: Int,
    ): Any? = `$contentType`(`$items`[index])
}
