/*
 * Renders one resource row through ResourceItem, handing over the row, its flag and its detail,
 * delete and customer-action callbacks unchanged, plus the stored change bits with the lowest bit
 * forced on.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dalmero.app.data.local.LocalResourceEntity

class ResourceRowComposable(
    private val row: LocalResourceEntity,
    private val flag: Boolean,
    private val onDetail: OpenResourceAction,
    private val onDelete: () -> Unit,
    private val onCustomerAction: CustomerActionHandler,
    private val changedBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        ResourceItem(row, flag, onDetail, onDelete, onCustomerAction, composer, updateChangedFlags(changedBits or 0x1))
    }
}
