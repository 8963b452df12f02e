/*
 * Compose dialogs and small UI pieces whose choices all leave through caller-supplied lambdas.
 * Callers decide when most of them appear. ResultsKeepSavedDialog instead takes a visible flag and
 * composes nothing when it is false. IndustryInputDialog is the only piece that keeps its own
 * state, the typed industry text. Danger, Gray400 and Gray500 are used as colors as they stand.
 */
package com.dalmero.app.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.LocalTaskEntity
import com.dalmero.app.model.TaskType

/**
 * Each button passes a fixed document title to onOpenDocument: "用户协议" for the user agreement and
 * "隐私政策" for the privacy policy. The title is passed without the 《》 brackets shown on the button,
 * so the caller must match these exact strings.
 */
@Composable
internal fun PrivacyNoticeContent(
    onOpenDocument: (String) -> Unit,
) {
    Column {
        Text("我们会按照隐私政策处理账号、设备和必要权限信息。定位、相册和文件权限仅在使用对应功能时申请。")
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("查看")
            TextButton(onClick = { onOpenDocument("用户协议") }) { Text("《用户协议》") }
            Text("和")
            TextButton(onClick = { onOpenDocument("隐私政策") }) { Text("《隐私政策》") }
        }
    }
}

@Composable
internal fun SkipTextButton(
    onConfirm: (String?, String?, String?) -> Unit,
) {
    // Calls onConfirm with all three arguments null, so the receiver has to treat an all-null
    // triple as a skip.
    TextButton(onClick = { onConfirm(null, null, null) }) { Text("跳过") }
}

@Composable
internal fun DeleteTaskDialog(
    task: LocalTaskEntity,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The message shows task.name and task.storedCount. A tap outside the dialog and the Cancel
    // button both call onDismiss, and only the Danger-colored Delete button calls onConfirm.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("删除任务", fontWeight = FontWeight.Bold) },
        text = { Text("确定删除“${task.name}”及其采集的 ${task.storedCount} 条数据吗？此操作不可恢复。") },
        confirmButton = {
            Button(
                onClick = onConfirm,
                colors = ButtonDefaults.buttonColors(containerColor = Danger),
            ) { Text("删除") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("取消") }
        },
    )
}

@Composable
private fun ResultsKeepSavedDialog(
    visible: Boolean,
    results: SnapshotStateList<*>,
    onDismiss: () -> Unit,
    onPause: () -> Unit,
) {
    // Returning before AlertDialog lets a caller keep this call in composition and show or hide it
    // through visible alone.
    if (!visible) return

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("任务已暂停", fontWeight = FontWeight.Bold) },
        text = { Text("已采集的 ${results.size} 条结果会保存到工作台。停止后可重新设置条件发起新的搜索。") },
        confirmButton = {
            Button(onClick = onPause) { Text("停止") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("取消", color = Gray500) }
        },
    )
}

@Composable
private fun IndustryInputDialog(
    taskType: TaskType,
    initialFilter: String,
    onDismiss: () -> Unit,
    onConfirm: (String?) -> Unit,
) {
    // BUILDING tasks hide the blank-is-fine hint, and their dismiss button becomes Cancel, which
    // calls onDismiss instead of onConfirm(null).
    val canSkip = taskType != TaskType.BUILDING
    // rememberSaveable keeps the typed text across configuration changes. initialFilter only seeds
    // the first composition, and later changes to it are not picked up.
    var industry by rememberSaveable { mutableStateOf(initialFilter) }

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("行业筛选") },
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The hint and placeholder differ by task type, and both mark the industry keyword
                // as optional.
                Text(
                    text = if (taskType == TaskType.BUILDING) "按产品包月模式先选择本次要搜索的楼盘，再可补充行业关键词提高匹配精度。" else "当前任务支持行业筛选。输入后系统会优先保留与该行业更相关的结果。",
                    style = MaterialTheme.typography.bodySmall,
                    color = Gray500,
                )
                OutlinedTextField(
                    value = industry,
                    onValueChange = { industry = it },
                    leadingIcon = {
                        Icon(Icons.Default.Category, null, tint = Gray400)
                    },
                    placeholder = {
                        Text(if (taskType == TaskType.BUILDING) "行业筛选（可选，如：装修公司）" else "输入行业关键词（可选）")
                    },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                if (canSkip) {
                    Text(
                        text = "留空后也可以继续，系统会按常规获客策略执行。",
                        style = MaterialTheme.typography.bodySmall,
                        color = Gray500,
                    )
                }
            }
        },
        confirmButton = {
            Button(
                onClick = {
                    val value = industry.trim()
                    onConfirm(value.ifBlank { null })
                },
            ) {
                Text("下一步")
            }
        },
        dismissButton = {
            if (canSkip) {
                // Skip sends null directly. Next trims the field and sends null when the result is
                // blank, so "   " acts like Skip, while " 装修 " is sent as "装修".
                TextButton(onClick = { onConfirm(null) }) {
                    Text("跳过")
                }
            } else {
                // This branch only closes the dialog. For BUILDING, Next still calls onConfirm,
                // with null on a blank field.
                TextButton(onClick = onDismiss) {
                    Text("取消")
                }
            }
        },
    )
}

@Composable
internal fun DialogTitleText(
    state: TitledDialogState,
) {
    // Shows the title of state.item as plain text with default styling.
    Text(state.item.title)
}

@Composable
internal fun FeedbackScreenshotDialog(
    screenshotUri: Uri,
    onDismiss: () -> Unit,
) {
    // Coil's AsyncImage loads the Uri off the main thread. The fixed 440dp height with
    // ContentScale.Fit shrinks the image to fit whole inside the rounded light-gray box rather
    // than cropping it. The only button is Close, which calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("反馈补充截图") },
        text = {
            AsyncImage(
                model = screenshotUri,
                contentDescription = "反馈图片预览",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(440.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFFF3F4F6)),
                contentScale = ContentScale.Fit,
            )
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("关闭") }
        },
    )
}

@Composable
internal fun ConfirmDeleteResourceDialog(
    resource: LocalResourceEntity,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Same layout as DeleteTaskDialog, but the message names only the resource and gives no count.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("删除资源", fontWeight = FontWeight.Bold) },
        text = { Text("删除“${resource.name}”后将不再出现在当前资源列表中，是否继续？") },
        confirmButton = {
            Button(
                onClick = onConfirm,
                colors = ButtonDefaults.buttonColors(containerColor = Danger),
            ) { Text("删除") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("取消", color = Gray500) }
        },
    )
}

@Composable
internal fun AppSnackbarHost(
    hostState: SnackbarHostState,
) {
    // Uses the default snackbar look. Messages appear only when other code shows them through this
    // same hostState.
    SnackbarHost(hostState)
}
