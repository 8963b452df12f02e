package com.dalmero.app.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.TextureMapView
import com.dalmero.app.data.local.LocalResourceEntity
import theme.AccentColor
import theme.BodyText
import theme.TitleColor

/** The customer action that runs once its benefit is consumed (ActionRequestHandler): ScreenActionLambda. */
typealias ActionResultHandler = ScreenActionLambda

/** A capture-free callback of the customer actions: no app on the device takes the action's intent. */
class IndexedLambda(private val index: Int) : () -> Unit {
    override fun invoke() {
        Log.w("DalmeroAction", "no app handles the customer action ($index)")
    }
}

/**
 * The confirmed customer action as DeferredActionLambda launches it under its single-job key: consumes
 * the action's benefit (none for navigation), then carries the action out as ScreenActionLambda [kind].
 */
fun CustomerActionLambda(context: Context, request: CustomerActionRequest, viewModel: DalmeroViewModel, resourceId: String, kind: Int): suspend () -> Unit = {
    runCatching { recordKeys(request.action)?.let { viewModel.repository.consumeBenefit(it, 1) } }
        .onSuccess { decision ->
            if (decision == null || decision.allowed) ScreenActionLambda(context, request, viewModel, kind)()
            else viewModel.errorMessage.value = decision.message
        }
        .onFailure { viewModel.handleError("权益领取失败", it) }
}

/** The feedback submission DeferredActionLambda kind 0 launches; [images] are the picked images' uris. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun `DalmeroViewModel$submitFeedback$1`(
    viewModel: DalmeroViewModel, type: String, content: String, images: List<String>, contact: String?, continuation: Any?,
): suspend () -> Unit = {
    check(submitFeedbackRequest(viewModel, type, content, images.map(Uri::parse), contact.orEmpty())) { "反馈提交失败" }
}

/** The row filters of the deletions: a row goes when its id is the deleted one, or among the deleted ones. */
class DeletedRowFilter {
    fun matchesResource(ids: Set<String>, resource: LocalResourceEntity): Boolean = resource.resourceId in ids
    fun matchesResource(id: String, resource: LocalResourceEntity): Boolean = resource.resourceId == id
}

/** deleteContacts' row filter, as SubScreenAction names it (the name of the view model's own lambda class). */
val `DalmeroViewModel$deleteContacts$1` = DeletedRowFilter()

/** The contact detail of [resourceId] as ResourceActionComposable kind 0 restarts it. */
fun ContactSectionHelper(viewModel: DalmeroViewModel, resourceId: String, composer: Composer, changed: Int) =
    callComposable(composer) { ContactDetailScreen(viewModel, resourceId) }

/** The resource detail of [resourceId] in its task (the one it was opened from), as ResourceActionComposable restarts it. */
fun ShowTaskPageHelper(viewModel: DalmeroViewModel, resourceId: String, composer: Composer, changed: Int) =
    callComposable(composer) {
        val taskId = (viewModel.resources.firstOrNull { it.resourceId == resourceId } ?: viewModel.selectedResource.value)?.taskId
        ResourceDetailScreen(viewModel, resourceId, taskId.orEmpty())
    }

/** The permission list's content type: all rows are of one type. */
val permissionItemKey: (Any?) -> Any? = { null }

/** The content type of row [index] of [items], by [contentType]. */
fun permissionItems(contentType: (Any?) -> Any?, items: List<*>): (Int) -> Any? = { index -> contentType(items[index]) }

/** Row (scope, index) of the permission list: icon, name and purpose, and the app's system settings. */
fun permissionItemContent(items: List<Triple<String, String, f_2?>>, context: Context): (Any?, Any?, Any?, Any?) -> Any? =
    { _, index, composer, _ -> callComposable(composer!!) { PermissionRow(items[index as Int], context) } }

@Composable
private fun PermissionRow(item: Triple<String, String, f_2?>, context: Context) {
    Row(
        Modifier.fillMaxWidth().padding(bottom = 12.dp).clip(RoundedCornerShape(12.dp)).background(Color.White).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        item.third?.let { Icon(it.real, contentDescription = null, Modifier.size(24.dp), tint = AccentColor) }
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(item.first, color = TitleColor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(item.second, color = BodyText, fontSize = 12.sp)
        }
        OutlinedButton(onClick = { SettingsOrStateAction(context, 0).invoke() }) { Text("去设置") }
    }
}

/** Hands the owner's resume and pause on to the map view (PendingActions variant 1). */
class MapViewLifecycleObserver(private val mapView: TextureMapView?, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> mapView?.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView?.onPause()
            else -> Unit
        }
    }
}

/** Leaving the map: the observer goes, the view is paused and the map and its view are let go. */
class MapViewDisposeResult(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val mapView: TextureMapView,
    private val mapState: MutableState<*>,
    private val viewState: MutableState<*>,
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        mapView.onPause()
        (mapState as MutableState<Any?>).value = null
        (viewState as MutableState<Any?>).value = null
    }
}

/** The 业务备注 card of [resource] as a list item (PendingActions variant 5): 写备注 opens the note editor. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ResourceNoteContent(
    resource: LocalResourceEntity, taskId: String, noteDialog: MutableState<*>, noteTarget: MutableState<*>, kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    ResourceCardContent(kind, noteDialog as MutableState<Boolean>, noteTarget as MutableState<LocalResourceEntity?>, resource)(this)
}

/**
 * A customer action on the row [row] holds (RowActionHandler): behind the membership gate the row's
 * resource becomes the [pending] request with [action]; a non-member gets the [membershipPrompt].
 */
fun showResourceActions(
    viewModel: DalmeroViewModel, row: MutableState<Any?>, pending: MutableState<Any?>, membershipPrompt: MutableState<Any?>, action: CustomerAction,
) {
    val resource = row.value as? LocalResourceEntity ?: return
    @Suppress("UNCHECKED_CAST")
    viewModel.requestCustomerAction(resource.resourceId, ResourceSelectCallback(action, pending as MutableState<CustomerActionRequest?>)) {
        membershipPrompt.value = true
    }
}
