/*
 * Stores one resourceCard call for a single row: the entity, three switches and five callbacks.
 * Each invoke repeats that call with updateFlags plus bit 1 passed through updateChangedFlags, and
 * ignores p2.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dalmero.app.data.local.LocalResourceEntity

class LocalResourceRow(
    val row: LocalResourceEntity,
    val callable: Boolean,
    val selectable: Boolean,
    val deletable: Boolean,
    val onSelect: () -> Unit,
    val onOpen: () -> Unit,
    val onStatus: () -> Unit,
    val onCall: () -> Unit,
    val onDelete: () -> Unit,
    val updateFlags: Int,
) : Function2<Composer, Int, Unit> {
override fun invoke(p1: Composer, p2: Int) {
    resourceCard(row, callable, selectable, deletable, onSelect, onOpen, onStatus, onCall, onDelete, p1, updateChangedFlags(updateFlags or 1))
}
}
