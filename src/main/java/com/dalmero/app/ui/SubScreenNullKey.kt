package com.dalmero.app.ui

import kotlin.jvm.internal.Lambda

// Default content type for list items: every item has none.
internal object SubScreenNullKey : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    /**
     * Null for every item, so all items share one content type.
     */
    override operator fun invoke(item: Any?): Nothing? = null
}
