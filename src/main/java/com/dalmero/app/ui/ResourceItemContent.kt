/*
 * Forwards the stored resource and selectable flag to `ResourceChips.ResourceChip` with the given
 * composer.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.local.LocalResourceEntity

class ResourceItemContent(
    val resource: LocalResourceEntity,
    val selectable: Boolean,
    val changed: Int
) : Function2<androidx.compose.runtime.i_2?, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.i_2?, p2: Int) {
        val resource = this.resource
        // `or 1` forces the lowest bit on; e.g. 6 becomes 7.
        val updatedChanged = androidx.compose.runtime.n_2.Y(changed or 1)
        ResourceChips.ResourceChip(resource, selectable, p1, updatedChanged)
    }
}
