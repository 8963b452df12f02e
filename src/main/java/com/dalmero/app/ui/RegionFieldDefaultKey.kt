package com.dalmero.app.ui

/**
 * Key function that returns null for every item it receives.
 */
private object RegionFieldDefaultKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
