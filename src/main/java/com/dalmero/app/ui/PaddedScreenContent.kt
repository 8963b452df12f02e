/*
 * Draws a full-size LazyColumn inside the scaffold padding it receives, filled by
 * ResourceListContentLambda with every piece of list, paging and dialog state held here. The
 * MutableState fields are passed through untouched, so the list content reads and writes the same
 * state objects the caller owns.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.dalmero.app.data.local.LocalResourceEntity

class PaddedScreenContent(
    private val snapshot: SnapshotStateList<LocalResourceEntity>,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val pageState: MutableState<String>,
    private val viewModel: DalmeroViewModel,
    private val resourceId: String,
    private val dialogState: MutableState<Boolean>,
    private val fieldState: MutableState<Boolean>,
    private val fieldStateB: MutableState<Set<String>>,
    private val flagState: MutableState<String>,
    private val enabled: Boolean,
    private val expandedState: MutableState<LocalResourceEntity?>,
    private val listState: MutableState<CustomerActionRequest?>,
    private val stateN: MutableState<Boolean>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int): Unit {
        // Skips recomposition when the padding is unchanged.
        var dirty = changed
        // When the caller has not recorded whether padding changed, the composer is asked: 4 marks
        // it different, 2 marks it the same.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        }
        // Example: changed 0x10 with unchanged padding gives dirty 0x12, which masked with 0x5b is
        // 18, so a skipping composer skips; changed padding gives 0x14, masked 16, so the list is
        // rebuilt.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            callComposable(composer) { LazyColumn(modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.background), content = ResourceListContentLambda(snapshot, pageIndex, pageSize, pageState, viewModel, resourceId, dialogState, fieldState, fieldStateB, flagState, enabled, expandedState, listState, stateN)) }
        }
    }
}
