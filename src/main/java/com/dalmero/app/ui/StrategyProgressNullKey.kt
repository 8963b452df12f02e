/*
 * A key function that returns null for any input.
 */
package com.dalmero.app.ui

private class StrategyProgressNullKey : Function1<Any?, Void?> {
            override fun invoke(it: Any?): Void? = null
        }
