package com.dalmero.app.ui

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** 意见反馈: type, description, up to 3 screenshots (compressed before sending) and a contact. */
@Composable
fun FeedbackScreen(viewModel: DalmeroViewModel) {
    val type = remember { mutableStateOf("功能异常") }
    val content = remember { mutableStateOf("") }
    val contact = remember { mutableStateOf("") }
    val images = remember { mutableStateOf<List<Uri>>(emptyList()) }
    val processing = remember { mutableStateOf(false) }
    val preview = remember { mutableStateOf<Uri?>(null) }
    val replaceIndex = remember { mutableStateOf(0) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { picked -> addFeedbackImages(viewModel, picked, images, processing) }
    val replacer = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            processing.value = true
            viewModel.prepareFeedbackImages(listOf(uri)) { prepared ->
                images.value = images.value.toMutableList().also { if (prepared.isNotEmpty() && replaceIndex.value < it.size) it[replaceIndex.value] = prepared[0] }
                processing.value = false
            }
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf("功能异常", "数据问题", "产品建议").forEach { FilterChip(type.value == it, { type.value = it }, { Text(it) }) }
        }
        OutlinedTextField(content.value, { content.value = it.take(500) }, Modifier.fillMaxWidth(), label = { Text("问题描述") }, minLines = 4)
        Text("问题截图", fontWeight = FontWeight.Bold)
        Text("支持 JPG、PNG、WebP", style = MaterialTheme.typography.bodySmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            images.value.forEachIndexed { index, uri ->
                OutlinedCard(Modifier.size(96.dp)) {
                    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("图片 ${index + 1}", Modifier.clickable { preview.value = uri }.semantics { contentDescription = "查看第 ${index + 1} 张图片" })
                        TextButton(onClick = { replaceIndex.value = index; replacer.launch("image/*") }) { Text("替换") }
                        TextButton(onClick = RemoveImageAction(uri, images, index, preview)) { Text("删除图片") }
                    }
                }
            }
            if (images.value.size < 3) {
                OutlinedCard(Modifier.size(96.dp).clickable(enabled = !processing.value) { picker.launch("image/*") }) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(if (processing.value) "正在压缩图片…" else "添加图片") }
                }
            }
        }
        OutlinedTextField(contact.value, { contact.value = it.take(50) }, Modifier.fillMaxWidth(), label = { Text("联系方式（选填）") }, singleLine = true)
        Button(
            onClick = {
                val sent = images.value
                // Feedback needs no membership: it is sent as plain work with the view model's error handling.
                viewModel.launchWork({
                    if (submitFeedbackRequest(viewModel, type.value, content.value.trim(), sent, contact.value.trim())) {
                        viewModel.errorMessage.value = "反馈已提交"
                    }
                }, null)
            },
            enabled = content.value.isNotBlank() && !processing.value && !viewModel.isLoading.value,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("提交反馈") }
    }
    preview.value?.let { uri -> ScreenshotPreview(uri) { preview.value = null } }
}

/** Adds picked screenshots up to 3 in all, compressed by the view model; the rest are refused with a message. */
internal fun addFeedbackImages(viewModel: DalmeroViewModel, picked: List<Uri>, images: MutableState<List<Uri>>, processing: MutableState<Boolean>) {
    val remaining = 3 - images.value.size
    val selected = picked.take(remaining)
    if (selected.isNotEmpty()) {
        processing.value = true
        viewModel.prepareFeedbackImages(selected) { prepared ->
            images.value = images.value + prepared
            processing.value = false
        }
    }
    if (picked.size > remaining) viewModel.errorMessage.value = "最多选择3张图片"
}

@Composable
private fun ScreenshotPreview(uri: Uri, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("关闭") } },
        text = { uri.path?.let(BitmapFactory::decodeFile)?.let { Image(it.asImageBitmap(), "截图预览") } ?: Text("截图预览") },
    )
}

/** 关于我们: the app, its version and the update check. */
@Composable
fun AboutScreen(viewModel: DalmeroViewModel) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("客源多多助手", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text("当前版本 1.0.0")
        Button(onClick = { viewModel.checkVersion(false) }, enabled = !viewModel.isChecking.value) { Text("检查更新") }
    }
}

/** The update prompt of a newer version; a forced update can't be dismissed (no button, no back, no outside tap). */
@Composable
fun UpdateDialog(viewModel: DalmeroViewModel) {
    val info = viewModel.updateInfo.value ?: return
    val forced = viewModel.isForcedUpdate.value
    val dismiss = DismissVersionAction(viewModel)
    Dialog(onDismissRequest = dismiss, properties = DialogProperties(dismissOnBackPress = !forced, dismissOnClickOutside = !forced)) {
        Column {
            UpdatePromptContent(info, forced, viewModel.isDownloading.value, dismiss, DownloadAndInstallUpdateAction(viewModel), viewModel.downloadProgress.value?.percent ?: 0, 1)()
            viewModel.downloadProgress.value?.let { Text(it.message, Modifier.fillMaxWidth().padding(8.dp), color = MaterialTheme.colorScheme.surface) }
        }
    }
}
