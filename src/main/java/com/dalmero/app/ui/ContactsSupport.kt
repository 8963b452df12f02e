package com.dalmero.app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalResourceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Contact-book pieces the decompiled contacts screen calls, drawn with the readable contact
// screens' composables (ContactScreenComponentsKt.kt).

/** A contact of the contact book is a stored lead. */
typealias ContactEntity = LocalResourceEntity

/** The screens' view model under the name some decompiled files use. */
typealias AppViewModel = DalmeroViewModel

/** Reloads the contact book from page 1 with the filter values the states hold now. */
fun reload(
    keyword: MutableState<*>, viewModel: DalmeroViewModel, status: MutableState<*>,
    province: MutableState<*>, city: MutableState<*>, district: MutableState<*>,
) = viewModel.loadContacts(true, keyword.value as String, status.value as String, province.value as String,
    city.value as String, district.value as String, false)

fun saveContact(
    keyword: MutableState<*>, viewModel: DalmeroViewModel, status: MutableState<*>,
    province: MutableState<*>, city: MutableState<*>, district: MutableState<*>,
) = reload(keyword, viewModel, status, province, city, district)

fun applyCurrentFilters(
    keyword: MutableState<*>, viewModel: DalmeroViewModel, status: MutableState<*>,
    province: MutableState<*>, city: MutableState<*>, district: MutableState<*>,
) = reload(keyword, viewModel, status, province, city, district)

fun isContactedOnly(state: MutableState<*>): Boolean = state.value as Boolean
fun isImportedOnly(state: MutableState<*>): Boolean = state.value as Boolean
fun isSelectionMode(state: MutableState<*>): Boolean = state.value as Boolean

/**
 * One contact card. [member] is the caller's membership flag; the call tap goes through
 * [onRequestUpgrade], whose access check decides between calling and the membership prompt.
 */
@Composable
@JvmName("resourceCardContent")
fun resourceCard(
    resource: LocalResourceEntity, member: Boolean, batchMode: Boolean, selected: Boolean,
    onSelectedChange: () -> Unit, onClick: () -> Unit, onRequestMove: () -> Unit,
    onRequestUpgrade: () -> Unit, onRequestDelete: () -> Unit,
) = ContactListItem(resource, selected, batchMode, !batchMode, onSelectedChange, onClick, onRequestUpgrade,
    onRequestMove, onRequestDelete)

fun resourceCard(
    resource: LocalResourceEntity, member: Boolean, batchMode: Boolean, selected: Boolean,
    onSelectedChange: () -> Unit, onClick: () -> Unit, onRequestMove: () -> Unit,
    onRequestUpgrade: () -> Unit, onRequestDelete: () -> Unit, composer: Composer, changed: Int,
) = callComposable(composer) {
    resourceCard(resource, member, batchMode, selected, onSelectedChange, onClick, onRequestMove, onRequestUpgrade,
        onRequestDelete)
}

/** A centred status line (a spinner when it starts with "正在") with an optional hint below. */
@Composable
fun StateBlock(title: String, hint: String? = null) {
    Column(Modifier.fillMaxWidth().padding(vertical = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        LoadingStatusRow(title)
        hint?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp) }
    }
}

/** A contact-book row: tap opens or toggles, and the tags call, change status or delete. */
@Composable
fun ContactRow(
    row: LocalResourceEntity, batchMode: Boolean, batchModeState: MutableState<Boolean>,
    selectedIdsState: MutableState<Set<String>>, viewModel: DalmeroViewModel, statusTargetState: MutableState<String?>,
    pendingActionState: MutableState<Pair<ContactEntity, CustomerAction>?>,
    showMembershipPromptState: MutableState<Boolean>, deleteIdsState: MutableState<Set<String>>,
) {
    val id = row.resourceId
    val toggle = { selectedIdsState.value = selectedIdsState.value.let { if (id in it) it - id else it + id } }
    resourceCard(
        row, viewModel.currentUser.value != null, batchMode, id in selectedIdsState.value, toggle,
        ContactItemAction(row, viewModel, batchModeState, selectedIdsState),
        { statusTargetState.value = id },
        ContactCallAction(row, viewModel, pendingActionState, showMembershipPromptState),
        { deleteIdsState.value = setOf(id) },
    )
}

/** The pull-to-refresh contact list, called with the composer. */
fun pullRefreshList(
    modifier: Modifier, enabled: Boolean, loading: Boolean, refreshing: Boolean, onRefresh: () -> Unit,
    onLoadMore: () -> Unit, content: LazyListScope.() -> Unit, composer: Composer, changed: Int,
) = callComposable(composer) {
    PullRefreshContactsList(modifier, refreshing, loading, enabled, onRefresh, onLoadMore, content)
}

/** Pairs each last-visible index with the list's item count at that moment. */
fun Flow<Int>.filterPullRefreshScroll(listState: LazyListState): Flow<Pair<Int, Int>> =
    flow { collect(IndexSizePairFlow(this, listState)) }

@Suppress("UNCHECKED_CAST")
suspend fun collectBuildingEntrances(
    searching: MutableState<Boolean>, error: MutableState<*>, context: Context, province: MutableState<*>,
    city: MutableState<*>, query: MutableState<*>, results: MutableState<*>,
) = CollectorScreenBuildingSearch(searching, error as MutableState<String?>, context, province as MutableState<String>,
    city as MutableState<String>, query as MutableState<String>, results as MutableState<List<BuildingSuggestion>>)

/** The chips of a local resource: its merchant type (the same default as its detail card) and contact status. */
fun localResourceTags(entity: LocalResourceEntity): List<String> =
    listOf(entity.tags.ifBlank { "工商企业" }, entity.contactStatus).filter { it.isNotBlank() }

@Composable
fun ResourceTagChips(tags: List<String>, background: Color, content: Color) {
    tags.forEach { tag ->
        Text(tag, Modifier.background(background, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
            color = content, fontSize = 11.sp, maxLines = 1)
    }
}
