package com.dalmero.app.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.j
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateListP
import androidx.compose.runtime.snapshots.p_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.R
import com.dalmero.app.data.local.LocalTaskEntity
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.SearchStrategy
import theme.BodyText
import theme.BrandAccent
import theme.BrandAccentSoft
import theme.TitleColor

// Pieces the decompiled screen lambdas (ComposeContentLambda, ContentSlotLambda, RegionPickerLambda,
// SearchDropdownContent, SearchPageState) call; each draws through the readable screens where one fits.

/** A status choice: a tap picks [status] ([onSelect]) and then closes the picker ([onClose]). */
fun statusChip(status: String, onClose: () -> Unit, onSelect: (String) -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) { AssistChip(onClick = { onSelect(status); onClose() }, label = { Text(status) }) }

/** The workbench task card as the compiled bodies call it: a tap runs [onOpen], the bin [onDelete]. */
fun showTaskActionButton(task: LocalTaskEntity, onOpen: () -> Any?, onDelete: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) { showTaskActionButton(task, { onOpen() }, onDelete) }

/** The home tab's 最近任务 card: 查看全部 runs [onViewAll], a tap on the task hands it to [onOpen]. */
@Suppress("UNCHECKED_CAST")
fun showRecentTaskCard(task: LocalTaskEntity?, onViewAll: ViewModelActions, onOpen: ScreenActionCallbacks, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-1859166357)
    callComposable(c) { RecentTaskCardBody(task, { onViewAll() }, onOpen) }
    c.endRestartGroup()?.updateScope(ComposeContentLambda(task, onViewAll as () -> Unit, onOpen, changed, 2))
}

/** One search strategy as a card: its icon, title, short description and a 推荐 mark when recommended. */
fun StrategyItemCard(visual: StrategyVisual, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) {
        Row(
            modifier.clip(RoundedCornerShape(12.dp)).background(Color.White).clickable(onClick = onClick).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(visual.icon, contentDescription = null, Modifier.size(28.dp), tint = BrandAccent)
            Column(Modifier.weight(1f).padding(start = 10.dp)) {
                Text(visual.strategy.title, color = TitleColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(visual.strategy.shortDescription, color = BodyText, fontSize = 12.sp)
            }
            if (visual.recommended) {
                Text("推荐", Modifier.background(BrandAccentSoft, RoundedCornerShape(8.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
                    color = BrandAccent, fontSize = 11.sp)
            }
        }
    }

/** The resource detail page as the compiled bodies call it. */
fun ResourceDetailScreen(viewModel: DalmeroViewModel, resourceId: String, taskId: String, composer: Composer, changed: Int) =
    callComposable(composer) { ResourceDetailScreen(viewModel, resourceId, taskId) }

/** Asks before a customer action on [request]'s resource (e.g. 导航到客户位置 with its address). */
fun AddressDialog(request: CustomerActionRequest, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(request.action.confirmLabel) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
            title = { Text(request.action.title) },
            text = { Text("${request.resource.name}\n${request.resource.address}") },
        )
    }

/** The app logo. */
fun showLogoImage(modifier: Modifier, composer: Composer, changed: Int) =
    callComposable(composer) { Image(painterResource(R.mipmap.ic_logo), contentDescription = "Dalmero", modifier) }

/** The contact filter's button: mode 0 clears the status filter and searches again, otherwise it loads more. */
fun StrategyGrid(action: FilterClickAction, composer: Composer, changed: Int) =
    callComposable(composer) { Button(onClick = { action() }) { Text(if (action.mode == 0) "清除筛选" else "加载更多") } }

/** The strategy run list (StrategyProgressListContent) from the states the compiled body holds. */
@Suppress("UNCHECKED_CAST")
fun StrategyListContent(running: a0_2<Any?>, stopping: a0_2<Any?>, rows: p_2<*>, strategy: SearchStrategy, expanded: Boolean): (LazyListScope) -> Unit =
    StrategyProgressListContent(
        running as MutableState<Boolean>, stopping as MutableState<Boolean>,
        rowsOf(rows) as SnapshotStateList<Pair<SearchStrategy, StrategyResult?>>, strategy, expanded,
    )

private fun rowsOf(rows: p_2<*>): SnapshotStateList<*> = (rows as StateListP<*>).realList

/** Key of an attached feedback image: its position and Uri. */
fun FeedbackImageKey(): (Int, Uri) -> Any = { index, uri -> "$index:$uri" }

/** One attached feedback image (FeedbackImageItemContent) at [index]. */
@Composable
fun LazyItemScope.FeedbackImageThumbnail(
    index: Int, uri: Uri, previewImage: MutableState<Uri?>, images: MutableState<List<Uri>>,
    replacePicker: ManagedActivityResultLauncher<*, *>, replaceIndex: MutableState<Int?>,
) {
    with(FeedbackImageItemContent(images.value, previewImage, images, replacePicker, replaceIndex)) { invoke(index) }
}

/** The tile that adds a feedback image through [imagePicker]; locked while images are compressed. */
@Composable
fun FeedbackAddImageTile(processing: MutableState<Boolean>, imagePicker: ManagedActivityResultLauncher<*, *>) {
    val busy = processing.value
    OutlinedCard(Modifier.size(88.dp).clickable(enabled = !busy) { j(imagePicker).q("image/*") }) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(if (busy) "正在压缩图片…" else "添加图片", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The region card of the strategy search form (SearchPageState) in the card's own terms. */
@Composable
fun RegionSearchCard(
    showLocation: Boolean, province: String, regions: PCD, viewModel: MembershipViewModel, city: String, cityOptions: PC,
    district: String, districtOptions: PC, keyword: String, locationAttemptedState: MutableState<Boolean>,
    locationResolvedState: MutableState<Boolean>, strategy: SearchStrategy, draft: SearchSpec,
) = RegionSearchCard(
    strategy, province, city, district, regions, cities = cityOptions, counties = districtOptions, keyword = keyword,
    locationFailed = locationAttemptedState, provinceSelectedAfterFail = locationResolvedState,
    isLocationSet = showLocation, vm = viewModel, repository = draft,
)
