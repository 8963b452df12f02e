package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalTaskEntity
import theme.AccentColor
import theme.BodyText
import theme.TitleColor
import user.OpenMembership
import user.Page

// The composables ScreenContentComposable restarts, called with the composer by hand.

private val SectionShape = RoundedCornerShape(12.dp)

/** A white rounded section holding [content]. */
fun SectionBox(modifier: Modifier, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) {
        Column(modifier.fillMaxWidth().clip(SectionShape).background(Color.White).padding(16.dp), content = content)
    }

/** The welcome card: the tutorial page ([onOpen]) and the way into finding customers ([onNext]). */
fun WelcomeContent(onNext: () -> Unit, onOpen: (Page) -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) {
        Column(Modifier.fillMaxWidth().clip(SectionShape).background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("欢迎使用客源多多助手", color = TitleColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text("按地区与行业找客户，保存在本机工作台跟进", color = BodyText, fontSize = 13.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = { onOpen(OpenMembership) }) { Text("新手使用教程") }
                Button(onClick = onNext) { Text("开始找客") }
            }
        }
    }

/** The Mine tab's list: the profile header item (ProfileLazyListContent) over the profile and the cached avatar. */
fun ProfileScreenList(viewModel: DalmeroViewModel, listState: LazyListState, composer: Composer, changed: Int) =
    callComposable(composer) {
        androidx.compose.foundation.lazy.LazyColumn(Modifier.fillMaxSize().background(Color(0xFFF5F7FA)), listState) {
            ProfileLazyListContent(viewModel, viewModel.profile, viewModel.userInfo, viewModel.profile.value?.isMember == true)(this)
        }
    }

/** A collection in progress: a spinner and 查看, which [onClick] follows. */
fun ProgressRowHelper(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) {
        Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            Text("采集进行中", Modifier.weight(1f).padding(start = 8.dp), color = TitleColor, fontSize = 14.sp)
            Text("查看", color = AccentColor, fontSize = 13.sp)
        }
    }

/** One task in brief: name, region and counts; a tap follows [onClick]. */
fun TaskSummaryCard(task: LocalTaskEntity, onClick: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) {
        Column(Modifier.fillMaxWidth().clip(SectionShape).background(Color.White).clickable(onClick = onClick).padding(12.dp)) {
            Text(task.name, color = TitleColor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            Text("${task.region} · 已入库 ${task.storedCount} · 有电话 ${task.phoneCount}", color = BodyText, fontSize = 12.sp)
        }
    }

/** Asks before going on: 确定 follows [onConfirm], 取消 and outside taps [onDismiss]. */
fun ConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { Button(onClick = onConfirm) { Text("确定") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
            title = { Text("提示") },
            text = { Text("确定要继续吗？") },
        )
    }

/** A membership feature: icon and name. */
fun FeatureItem(icon: ImageVector, text: String, composer: Composer, changed: Int) =
    callComposable(composer) {
        Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, Modifier.size(18.dp), tint = AccentColor)
            Text(text, Modifier.padding(start = 8.dp), color = TitleColor, fontSize = 14.sp)
        }
    }

/** A label and its value at the two ends of a row. */
fun InfoRow(label: String, value: String, composer: Composer, changed: Int) =
    callComposable(composer) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label)
            Text(value)
        }
    }

/** The page [page] of the stack. */
fun InfoRowPage(viewModel: DalmeroViewModel, page: Page, composer: Composer, changed: Int) =
    callComposable(composer) { PageContent(viewModel, page) }

/** TitledSection as the compiled content lambdas call it: with the composer, and no trailing content when [content] is null. */
fun TitledSection(
    title: String, onBack: () -> Unit, enabled: Boolean, content: (@Composable () -> Unit)?,
    composer: androidx.compose.runtime.i_2, changed: Int, default: Int,
) = callComposable(composer) { TitledSection(title, onBack, enabled, content ?: {}) }

/** What the strategy search's title bar acts on: the view model whose page stack it leaves. */
class StrategySearchState(val viewModel: DalmeroViewModel)

/** The back arrow of the strategy search's title bar: back to the page under it. */
@Suppress("FunctionName")
fun `SearchStrategyScreensKt$StrategySearchScreen$5$1`(state: StrategySearchState): () -> Unit = { state.viewModel.popPage() }

/** A tap on an option row: hands [option] to [onSelect]. */
class OptionSelectLambda(private val onSelect: Function1<*, *>, private val option: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Any?)(option)
    }
}

/**
 * The round avatar of [size] dp on [background] (a packed colour): the image just picked, else the
 * stored avatar when it is a file on this device, else [text] (the nickname's first character).
 */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun MainScreens.UserAvatar(url: String?, picked: android.net.Uri?, text: String, size: Int, background: Long, composer: Any, changed: Int) =
    callComposable(composer) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val image = androidx.compose.runtime.remember(picked, url) {
            runCatching {
                when {
                    picked != null -> context.contentResolver.openInputStream(picked)?.use(android.graphics.BitmapFactory::decodeStream)
                    url != null && java.io.File(url).isFile -> android.graphics.BitmapFactory.decodeFile(url)
                    else -> null
                }
            }.getOrNull()
        }
        androidx.compose.foundation.layout.Box(
            Modifier.size(size.dp).clip(androidx.compose.foundation.shape.CircleShape).background(Color(background.toULong())),
            contentAlignment = Alignment.Center,
        ) {
            if (image != null) {
                androidx.compose.foundation.Image(image.asImageBitmap(), "头像", Modifier.size(size.dp), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
            } else {
                Text(text, color = Color.White, fontSize = (size / 2).sp, fontWeight = FontWeight.Bold)
            }
        }
    }

/** The holder the compiled settings and about pages call their title bars through. */
object CollectionRequest {
    /** TitledSection with the composer; a null [content] leaves the bar without trailing content. */
    @JvmStatic fun TitledSection(
        title: String, onBack: () -> Any?, enabled: Boolean, content: (@Composable () -> Unit)?, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer) { TitledSection(title, { onBack() }, enabled, content ?: {}) }
}

/** The activation-code dialog's cancel button: closes the dialog and drops the code preview. */
class `SubScreensKt$ActivationCodeDialog$3$1`(private val viewModel: DalmeroViewModel) : () -> Unit {
    override fun invoke() = DismissActivationDialogRef1(viewModel)()
}

/** The delete-account dialog's code field button: sends the verification code (SettingsDeleteCodeAction). */
class `SubScreensKt$SettingsScreen$10$1$2$1`(private val viewModel: DalmeroViewModel) : () -> Unit {
    override fun invoke() = sendAccountDeleteCodeAction(viewModel)()
}
