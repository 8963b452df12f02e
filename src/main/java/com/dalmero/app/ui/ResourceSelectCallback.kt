/*
 * Turns a selected item into a CustomerActionRequest for a fixed action and stores it in shared
 * Compose state.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.LocalResourceEntity

class ResourceSelectCallback(
    private val action: CustomerAction,
    private val resourceState: MutableState<CustomerActionRequest?>
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // Writing the state recomposes its readers, while a null item or any item of another type
        // throws.
        resourceState.value = CustomerActionRequest(item as LocalResourceEntity, action)
    }
}
