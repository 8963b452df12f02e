/*
 * Renders one lazy-list row for the task at the given index. The row is a horizontally padded box
 * holding edit and delete actions, followed by an 8 dp gap. The edit action is rebuilt on every
 * recomposition. The delete action is remembered per task and shares the pending-delete state.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalmero.app.data.local.LocalTaskEntity

class WorkbenchItemsDefault4(
    private val `$items`: List<LocalTaskEntity>,
    private val viewModel: DalmeroViewModel,
    private val pendingDeleteTask: MutableState<LocalTaskEntity?>,
) {
    @Composable
    fun Item(
        `$this$items`: LazyItemScope,
        index: Int,
    ) {
        val task = `$items`[index]
        Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            val editAction =
                TaskItemAction(
                    2,
                    viewModel,
                    task,
                )
            // Keyed on task, so a different task at this index gets a fresh action instead of a
            // stale one.
            val deleteAction =
                remember(task) {
                    TaskItemAction(
                        3,
                        task,
                        pendingDeleteTask,
                    )
                }
            showTaskActionButton(
                task = task,
                onEdit = editAction,
                onDelete = deleteAction,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
