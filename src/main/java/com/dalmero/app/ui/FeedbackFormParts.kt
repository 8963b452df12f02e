package com.dalmero.app.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.j
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.asA0
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The feedback form's fixed labels (FeedbackFormContent's description and contact labels, its submit button). */
object ScreenSingletons {
    @JvmField val descriptionLabel: @Composable () -> Unit = { Text("问题描述") }
    @JvmField val contactLabel: @Composable () -> Unit = { Text("联系方式（选填）") }
    @JvmField val submitButtonContent: @Composable RowScope.() -> Unit = { Text("提交反馈") }
}

/** Button labels of the sub-screens (texts as ActionButtonContent2 gives them). */
object SubScreenContents {
    @JvmField val replaceImageLabel: @Composable RowScope.() -> Unit = { Text("更换") }
    @JvmField val logoutButtonContent: @Composable RowScope.() -> Unit = { Text("退出登录") }
    @JvmField val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("账号注销") }
}

/** The feedback type: a read-only field that opens the [options]; choosing one calls [onSelect]. */
@OptIn(ExperimentalMaterial3Api::class)
fun FeedbackOutlinedDropdown(
    value: String, options: List<String>, enabled: Boolean, onSelect: (String) -> Unit, composer: Any, changed: Int, default: Int,
) = callComposable(composer) {
    val isEnabled = default and 4 != 0 || enabled
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded.value, { expanded.value = it && isEnabled }) {
        OutlinedTextField(
            value, {}, Modifier.menuAnchor().fillMaxWidth(), enabled = isEnabled, readOnly = true,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value) },
        )
        ExposedDropdownMenu(expanded.value, { expanded.value = false }) {
            options.forEach { option ->
                DropdownMenuItem({ Text(option) }, { expanded.value = false; onSelect(option) })
            }
        }
    }
}

/** The replace button of an attached image: notes which image is replaced and opens the picker (PickImageAction). */
internal fun ReplaceImageAction(index: Int, picker: ActivityResultLauncher<*>, replaceIndex: MutableState<*>): () -> Unit =
    { PickImageAction(index, picker as? j ?: j(picker), asA0(replaceIndex)).invoke() }

/** The screenshot row of the feedback form: RegionPickerLambda's image row (thumbnails, then the add tile below three). */
internal class ScreenshotRowContent(
    private val images: a0_2<Any?>,
    private val preview: a0_2<Any?>,
    private val replacePicker: j,
    private val replaceIndex: a0_2<Any?>,
    private val processing: a0_2<Any?>,
    private val imagePicker: j,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        RegionPickerLambda(images, preview, replacePicker.managed, replaceIndex, processing, imagePicker.managed)(scope)
    }
}

private val j.managed get() = launcher as ManagedActivityResultLauncher<*, *>

/** Sends the feedback (type, description, screenshots, contact) as plain work (no membership needed); "反馈已提交" once sent. */
@Suppress("UNCHECKED_CAST")
class SubmitFeedbackClick(
    private val viewModel: DalmeroViewModel,
    private val type: MutableState<*>,
    private val content: MutableState<*>,
    private val images: MutableState<*>,
    private val contact: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val sent = images.value as List<Uri>
        viewModel.launchWork({
            if (submitFeedbackRequest(viewModel, type.value as String, (content.value as String).trim(), sent, (contact.value as String).trim())) {
                viewModel.errorMessage.value = "反馈已提交"
            }
        }, null)
    }
}

/** The scrolling list that hosts the feedback form: FeedbackLazyColumnContent, the form as one item. */
@Suppress("UNCHECKED_CAST")
class FeedbackListContent(
    private val type: a0_2<Any?>, private val content: a0_2<Any?>, private val images: a0_2<Any?>, private val processing: a0_2<Any?>,
    private val preview: a0_2<Any?>, private val replacePicker: j, private val replaceIndex: a0_2<Any?>, private val imagePicker: j,
    private val contact: a0_2<Any?>, private val viewModel: DalmeroViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = FeedbackLazyColumnContent(
        type as MutableState<String>, content as MutableState<String>, images as MutableState<List<String>>,
        processing as MutableState<Int>, preview as MutableState<String?>, replacePicker.managed, replaceIndex as MutableState<Int?>,
        imagePicker.managed, contact as MutableState<String>, viewModel,
    )(scope)
}
