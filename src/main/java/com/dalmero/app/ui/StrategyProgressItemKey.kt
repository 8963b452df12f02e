/*
 * Turns an item key function into one over indexes by looking up items[index]; an index outside
 * the list throws.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity

private class StrategyProgressItemKey(
            private val key: Function1<Any?, Any>,
            private val items: List<LocalResourceEntity>,
        ) : Function1<Int, Any> {
            override fun invoke(index: Int): Any = key.invoke(items[index])
        }
