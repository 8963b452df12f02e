package com.dalmero.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalTaskEntity
import theme.BodyText
import theme.BrandAccent
import theme.BrandAccentSoft
import theme.TitleColor
import user.CollectionCompleteEvent

/** Border of the workbench cards and filter bar. */
val CardBorderColor = Color(0xFFE1EBF7)

/** 工作台 tab body (MainScreens.SecondTab): header with the 全部/进行中/已完成 filter, task cards, delete dialog. */
@Composable
fun WorkbenchScreen(viewModel: DalmeroViewModel) {
    val tasks = viewModel.taskList.collectAsState()
    val filter = rememberSaveable { mutableStateOf("ALL") }
    val pendingDeleteTask = remember { mutableStateOf<LocalTaskEntity?>(null) }
    val shown = tasks.value.filter { filter.value == "ALL" || it.status == filter.value }
    LazyColumn(Modifier.fillMaxSize()) {
        item { Column { WorkbenchHeader(tasks, filter) } }
        if (shown.isEmpty()) {
            item { Text("暂无任务", Modifier.fillMaxWidth().padding(32.dp), color = BodyText, fontSize = 13.sp) }
        }
        val row = WorkbenchItemsDefault4(shown, viewModel, pendingDeleteTask)
        val keyOf = WorkbenchItemsDefault2({ (it as LocalTaskEntity).taskId }, shown)
        items(shown.size, { keyOf(it)!! }, WorkbenchItemsDefault3(WorkbenchItemsDefault1, shown)) { index -> row.Item(this, index) }
    }
    pendingDeleteTask.value?.let { task ->
        DeleteTaskDialog(task, { pendingDeleteTask.value = null }) {
            pendingDeleteTask.value = null
            viewModel.deleteTask(task.taskId)
        }
    }
}

/** The workbench header (HomeScreenLambda case 4): title bar and the three filter tabs with their counts. */
@Composable
fun WorkbenchHeader(tasks: State<List<LocalTaskEntity>>, filter: MutableState<String>) {
    Box(
        Modifier.fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(Color(0xFF2A8EFF), Color(0xFF46CFF4))))
            .statusBarsPadding().height(92.dp).padding(horizontal = 18.dp),
        contentAlignment = Alignment.CenterStart,
    ) { Text("工作台", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp) }
    Spacer(Modifier.height(16.dp))
    Row(
        Modifier.padding(horizontal = 16.dp).fillMaxWidth()
            .shadow(4.dp, RoundedCornerShape(14.dp), false)
            .background(Color.White, RoundedCornerShape(14.dp))
            .border(1.dp, CardBorderColor, RoundedCornerShape(14.dp)).padding(6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        TaskFilterTab("全部 " + tasks.value.size, filter.value == "ALL", Modifier.weight(1f), remember { StateLambda(22, filter) })
        TaskFilterTab("进行中 " + tasks.value.count { it.status == "RUNNING" }, filter.value == "RUNNING",
            Modifier.weight(1f), remember { StateLambda(23, filter) })
        TaskFilterTab("已完成 " + tasks.value.count { it.status == "COMPLETED" }, filter.value == "COMPLETED",
            Modifier.weight(1f), remember { StateLambda(24, filter) })
    }
    Spacer(Modifier.height(20.dp))
}

/** One workbench filter tab; the selected one is filled. */
@Composable
fun TaskFilterTab(title: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) =
    selectableTab(title, selected, modifier, onClick)

/** Sets the workbench filter: 22 all, 23 running, 24 completed. */
class StateLambda(private val kind: Int, private val state: MutableState<String>) : () -> Unit {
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 2) {
            (first as DalmeroViewModel).pushPage(CollectionCompleteEvent((second as LocalTaskEntity).taskId))
        } else {
            (second as MutableState<LocalTaskEntity?>).value = first as LocalTaskEntity
        }
    }
}

/** A task card of the workbench (TaskCardLambda kind 0): type, status, counts; tap opens, the bin deletes. */
@Composable
fun showTaskActionButton(task: LocalTaskEntity, onEdit: () -> Unit, onDelete: () -> Unit) {
    Card(
        Modifier.fillMaxWidth().clickable(onClick = onEdit),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, CardBorderColor),
    ) {
        Column(Modifier.padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val typeLabel = when (task.taskType) {
                    "BUILDING" -> "智能扫楼"
                    "NEARBY" -> "附近商家"
                    else -> "地图找客"
                }
                Text(typeLabel, color = BrandAccent, fontSize = 12.sp)
                Text(task.name, Modifier.weight(1f).padding(start = 8.dp), color = TitleColor,
                    fontWeight = FontWeight.Bold, maxLines = 1)
                val running = task.status == "RUNNING"
                Text(if (running) "进行中" else "已完成",
                    Modifier.background(if (running) BrandAccentSoft else Color(0xFFEAF7EE), RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = if (running) BrandAccent else Color(0xFF1A7F3C), fontSize = 11.sp)
                IconButton(onClick = onDelete) { Icon(Icons.Default.Delete, contentDescription = "删除任务") }
            }
            Text("${task.storedCount} 条客户", color = BodyText, fontSize = 13.sp)
            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("拨打 ${task.contactedCount}", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
                Text("导出 ${task.exportedCount}", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
                Text("通讯录 ${task.importedCount}", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
            }
        }
    }
}

/** The contacts tab (TabScreens.ThirdTab and ScreenContentLambda2 kind 0), called with the composer. */
object ContactsScreens {
    @JvmStatic
    fun ContactsScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { ContactsTab(viewModel) }
}
