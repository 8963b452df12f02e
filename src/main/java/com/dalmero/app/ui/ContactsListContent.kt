/*
 * Lazy-list builder for the contact list: one keyed row per loaded contact, then at most one
 * status block when the list is empty, then a footer that triggers paging. Every row gets the same
 * shared states, so selection, pending actions, the membership prompt and deletion targets are
 * lifted above the list.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalmero.app.data.local.LocalResourceEntity

class ContactsListContent(
    private val rows: SnapshotStateList<LocalResourceEntity>,
    private val viewModel: DalmeroViewModel,
    private val batchMode: Boolean,
    private val batchModeState: MutableState<Boolean>,
    private val selectedIdsState: MutableState<Set<String>>,
    private val statusTargetState: MutableState<String?>,
    private val pendingActionState: MutableState<Pair<ContactEntity, CustomerAction>?>,
    private val showMembershipPromptState: MutableState<Boolean>,
    private val deleteIdsState: MutableState<Set<String>>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // Keys come from resourceId, so it must be unique across rows because lazy lists reject
        // repeated keys; the fixed content type lets row compositions be reused.
        listScope.items(rows, key = { it.resourceId }, contentType = { "contact" }) { row ->
            ContactRow(
                row,
                batchMode,
                batchModeState,
                selectedIdsState,
                viewModel,
                statusTargetState,
                pendingActionState,
                showMembershipPromptState,
                deleteIdsState,
            )
        }
        // The checking block wins only while checking is running and no other work is; for
        // example, empty rows with both isChecking and isWorking true fall through to the
        // empty-result block.
        if (rows.isEmpty() && viewModel.isChecking.value && !viewModel.isWorking.value) {
            listScope.item { StateBlock("资源包校验中") }
        } else if (rows.isEmpty()) {
            listScope.item { StateBlock("暂无线索", "请换个关键词，或下拉刷新。") }
        }
        // More rows are available than loaded: show a footer that pulls the next page.
        if (rows.size < viewModel.pageIndex.intValue) {
            listScope.item {
                // LaunchedEffect(Unit) runs once each time this footer enters composition, so
                // scrolling it out and back in requests another page.
                LaunchedEffect(Unit) { viewModel.loadNextPage() }
                StateBlock("正在读取下一页...")
            }
        }
    }
}
