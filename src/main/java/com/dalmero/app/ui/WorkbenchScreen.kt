/*
 * Shows the workbench tab. It collects the view model's task list, filters it by a saved status
 * string and lays out a header, an empty notice and one keyed card per task. StateLambda writes
 * the filter string that the header's tabs apply. TaskItemAction either opens a task's resource
 * list or stores the task in a pending-delete state. DeleteTaskDialog is shown while that state
 * holds a task.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalTaskEntity
import theme.BodyText
import user.CollectionCompleteEvent

/** Border of the workbench cards and filter bar. */
val CardBorderColor = Color(0xFFE1EBF7)

/** 工作台 tab body (MainScreens.SecondTab): header with the 全部/进行中/已完成 filter, task cards, delete dialog. */
@Composable
fun WorkbenchScreen(viewModel: DalmeroViewModel) {
    // collectAsState recomposes the tab each time the view model emits a new list.
    val tasks = viewModel.taskList.collectAsState()
    // The filter survives configuration changes. StateLambda only ever writes "ALL", "RUNNING" or
    // "COMPLETED" into it.
    val filter = rememberSaveable { mutableStateOf("ALL") }
    val pendingDeleteTask = remember { mutableStateOf<LocalTaskEntity?>(null) }
    // The filter is an exact status match: with "RUNNING", a task whose status is "RUNNING" is
    // shown and one whose status is "COMPLETED" is hidden. "ALL" keeps every task.
    val shown = tasks.value.filter { filter.value == "ALL" || it.status == filter.value }
    LazyColumn(Modifier.fillMaxSize()) {
        item { Column { HomeScreenLambda(4, filter, tasks)(this, currentComposer, 0) } }
        // The notice appears under the header both when there are no tasks and when none match the
        // filter.
        if (shown.isEmpty()) {
            item { Text("暂无任务", Modifier.fillMaxWidth().padding(32.dp), color = BodyText, fontSize = 13.sp) }
        }
        val row = WorkbenchItemsDefault4(shown, viewModel, pendingDeleteTask)
        val keyOf = WorkbenchItemsDefault2({ (it as LocalTaskEntity).taskId }, shown)
        // Items are keyed by taskId, and the !! throws if a key comes back null. Because Compose
        // rejects duplicate keys in one lazy list, two shown tasks must never share a taskId.
        items(shown.size, { keyOf(it)!! }, WorkbenchItemsDefault3(WorkbenchItemsDefault1, shown)) { index -> row.Item(this, index) }
    }
    // Dismissing the dialog clears the pending task. Confirming passes the task and the pending
    // state to ProfileActionLambda kind 1.
    pendingDeleteTask.value?.let { task ->
        DeleteTaskDialog(task, { pendingDeleteTask.value = null }) { ProfileActionLambda(viewModel, task, pendingDeleteTask, 1)() }
    }
}

/** One workbench filter tab; the selected one is filled. */
@Composable
fun TaskFilterTab(title: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) =
    selectableTab(title, selected, modifier, onClick)

/** Sets the workbench filter: 22 all, 23 running, 24 completed. */
class StateLambda(private val kind: Int, private val state: MutableState<String>) : () -> Unit {
    // For example, kind 23 selects "RUNNING". Any kind other than 22 or 23 selects "COMPLETED",
    // not only 24.
    override fun invoke() {
        state.value = when (kind) {
            22 -> "ALL"
            23 -> "RUNNING"
            else -> "COMPLETED"
        }
    }
}

/** Task row actions: 2 opens the task's resource list, 3 asks to delete the task. */
class TaskItemAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    /**
     * The casts depend on kind: kind 2 needs (view model, task), and any other kind needs (task,
     * MutableState). A mismatch throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Every kind other than 2 takes the delete branch.
        if (kind == 2) {
            (first as DalmeroViewModel).pushPage(CollectionCompleteEvent((second as LocalTaskEntity).taskId))
        } else {
            (second as MutableState<LocalTaskEntity?>).value = first as LocalTaskEntity
        }
    }
}

/** A task card of the workbench: the compiled TaskCardLambda kind 0 body; tap opens, the bin asks to delete. */
@Composable
fun showTaskActionButton(task: LocalTaskEntity, onEdit: () -> Unit, onDelete: () -> Unit) {
    // The card body is rebuilt only when the task changes, not on every recomposition.
    val content = remember(task) { a_2(TaskCardLambda(task, 0), 1, true) }
    Card(
        Modifier.fillMaxWidth().clickable(onClick = onEdit),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, CardBorderColor),
    ) {
        content(this, currentComposer, 0)
        // The delete button sits at the card's end edge, and its click goes to onDelete rather
        // than to the card's onEdit.
        IconButton(onClick = onDelete, Modifier.align(Alignment.End)) { Icon(Icons.Default.Delete, contentDescription = "删除任务") }
    }
}

/** The contacts tab (TabScreens.ThirdTab and ScreenContentLambda2 kind 0), called with the composer. */
object ContactsScreens {
    @JvmStatic
    fun ContactsScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { ContactsTab(viewModel) }
}
