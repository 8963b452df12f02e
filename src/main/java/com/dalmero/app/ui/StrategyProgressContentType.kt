/*
 * Turns a content-type function over items into one over indexes by looking up items[index].
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity

private class StrategyProgressContentType(
            private val contentType: Function1<Any?, Any?>,
            private val items: List<LocalResourceEntity>,
        ) : Function1<Int, Any?> {
            override fun invoke(index: Int): Any? = contentType.invoke(items[index])
        }
