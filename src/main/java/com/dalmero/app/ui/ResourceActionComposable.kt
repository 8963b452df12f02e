/*
 * Re-invokes either the contact-section helper for kind 0 or the task-page helper for any other
 * kind, for one resource id, passing the stored change bits with the lowest bit forced on.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ResourceActionComposable(
    private val viewModel: DalmeroViewModel,
    private val resourceId: String,
    private val changedBits: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        when (kind) {
            0 -> ContactSectionHelper(viewModel, resourceId, composer, updateChangedFlags(changedBits or 0x1))
            else -> ShowTaskPageHelper(viewModel, resourceId, composer, updateChangedFlags(changedBits or 0x1))
        }
    }
}
