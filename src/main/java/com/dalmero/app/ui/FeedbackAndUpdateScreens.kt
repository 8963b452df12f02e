/*
 * Hosts the feedback page and the update dialog. FeedbackScreen keeps the form's state in
 * remembered MutableStates and registers two pickers whose results feed the image list. It passes
 * the states, wrapped by asA0 and j, into FeedbackFormContent inside a Scaffold. A screenshot set
 * into preview opens a dialog over the page. UpdateDialog reads the view model's update info,
 * forced flag and download state on every recomposition, so the dialog leaves once updateInfo
 * becomes null.
 */
package com.dalmero.app.ui

import android.net.Uri
import androidx.activity.compose.j
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.asU
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.wrapComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * 意见反馈: the title bar (ScreenContentLambda3 4) over the form list (FeedbackFormContent), the two image
 * pickers (add: FeedbackListCallback; replace: PendingActions 0) and the screenshot preview.
 */
@Composable
fun FeedbackScreen(viewModel: DalmeroViewModel) {
    // The type starts as 功能异常. These states live only as long as this composition, so leaving the
    // page drops an unsent form.
    val type = remember { mutableStateOf("功能异常") }
    val content = remember { mutableStateOf("") }
    val images = remember { mutableStateOf(emptyList<Uri>()) }
    val processing = remember { mutableStateOf(false) }
    val preview = remember { mutableStateOf<Uri?>(null) }
    val replaceIndex = remember { mutableStateOf<Int?>(null) }
    val contact = remember { mutableStateOf("") }
    // The add picker can return several images at once. FeedbackListCallback receives that list
    // together with images and processing.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents(), FeedbackListCallback(viewModel, images, processing, 0))
    // This single-image picker pairs with replaceIndex, which ReplaceImageAction sets before
    // launching it. That lets PendingActions tell which image the result replaces.
    val replacePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { PendingActions(viewModel, replaceIndex, images, processing, 0)(it) }
    Scaffold(topBar = { ScreenContentLambda3(viewModel, 4).invoke(currentComposer, 0) }) { padding ->
        FeedbackFormContent(
            asA0(type), asA0(content), asA0(images), asA0(processing), asA0(preview), j(replacePicker), asA0(replaceIndex),
            j(imagePicker), asA0(contact), viewModel, 1,
        )(asU(padding), wrapComposer(currentComposer), 0)
    }
    // Dismissing the preview clears the state, which removes the dialog on the next recomposition.
    preview.value?.let { FeedbackScreenshotDialog(it) { preview.value = null } }
}

/** The update prompt of a newer version (UpdatePromptContent), the download's progress below it; a forced update can't be dismissed. */
@Composable
fun UpdateDialog(viewModel: DalmeroViewModel) {
    // Without update info there is no dialog, so the early return draws nothing.
    val info = viewModel.updateInfo.value ?: return
    val forced = viewModel.isForcedUpdate.value
    val dismiss = DismissVersionAction(viewModel)
    // Missing progress counts as 0 percent, for example before the download has reported anything.
    val percent = viewModel.downloadProgress.value?.percent ?: 0
    // For a forced update, both the back press and a tap outside leave the dialog up.
    Dialog(onDismissRequest = dismiss, properties = DialogProperties(dismissOnBackPress = !forced, dismissOnClickOutside = !forced)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            UpdatePromptContent(info, forced, viewModel.isDownloading.value, dismiss, DownloadAndInstallUpdateAction(viewModel), percent, 1)()
            // The progress row shows only while downloading. It sits under the prompt on a white
            // rounded card.
            if (viewModel.isDownloading.value) Row(Modifier.padding(top = 12.dp).background(Color.White, RoundedCornerShape(12.dp)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                UpdateButtonContent(true, percent)(this)
            }
        }
    }
}
