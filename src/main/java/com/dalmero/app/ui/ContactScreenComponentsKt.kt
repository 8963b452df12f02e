/*
 * Compose UI for a contacts feature: a list screen with search, filters, paging, multi-select
 * deletion and per-row call, status and delete tags, plus a detail screen for one contact. Contact
 * data, totals and loading flags live in DalmeroViewModel. The screens keep only dialog flags,
 * filter values and selection as local state, and call view model methods to load, change or
 * delete contacts. Call actions first check hasProAccess on the current user; anyone without it
 * sees ProLimitDialog, which can lead to openMembership. The list is hosted by
 * PullRefreshContactsList, which turns over-scroll at the top into pull-to-refresh and requests
 * more rows near the end.
 */
package com.dalmero.app.ui

import account.hasProAccess
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalResourceEntity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import theme.BodyText
import theme.BrandAccent
import theme.BrandAccentSoft
import theme.CardBackground

/**
 * Fixed order of the four contact status labels. StatusSelector lists them in this order and
 * ContactsFilterDialog offers them as the status filter, while the other filter rows take their
 * options from loaded data.
 */
val contactStatuses = listOf("未联系", "已联系", "继续跟进", "无后续")

/**
 * Outlined button 54 dp tall that stacks a 14 dp icon above a one-line label. The icon has no
 * content description, so the label is what accessibility services read. The caller's modifier is
 * extended rather than replaced, so its width or weight is kept.
 */
@Composable
fun iconLabelButton(icon: ImageVector, label: String, modifier: Modifier, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(54.dp),
        shape = RoundedCornerShape(9.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
        contentPadding = PaddingValues(horizontal = 6.dp)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(14.dp))
            Text(label, fontSize = 11.sp, maxLines = 1)
        }
    }
}

/**
 * Label and value row used by the detail screen. The label column is fixed at 76 dp so values line
 * up from row to row. Only when editable is the whole row clickable and a trailing edit hint
 * shown; otherwise onEdit is never called.
 */
@Composable
fun infoRow(label: String, value: String, editable: Boolean = false, onEdit: () -> Unit = {}) {
    Row(
        Modifier.fillMaxWidth()
            .then(if (editable) Modifier.clickable(onClick = onEdit) else Modifier)
            .padding(vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, modifier = Modifier.width(76.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        Text(value, modifier = Modifier.weight(1f), color = BodyText, fontSize = 13.sp)
        if (editable) {
            Text("修改", color = BrandAccent, fontSize = 11.sp)
        }
    }
}

/**
 * Detail screen for one contact. Dialog visibility is local state, while the contact itself comes
 * from viewModel.contactDetail. Every dialog is composed after the Scaffold so it draws above it,
 * and each shows only while its flag or pending value is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactDetailScreen(viewModel: DalmeroViewModel, resourceId: String) {
    val context = LocalContext.current
    val contactState = viewModel.contactDetail
    var showDeleteDialog by remember { mutableStateOf(false) }
    var showStatusDialog by remember { mutableStateOf(false) }
    var showNoteDialog by remember { mutableStateOf(false) }
    // Keyed on the stored note, so when the view model delivers a different note the field
    // restarts from it. Between such changes the typed text survives, and the row below shows
    // noteInput, so unsaved edits appear there too.
    var noteInput by remember(contactState.value?.note) { mutableStateOf(contactState.value?.note.orEmpty()) }
    var pendingAction by remember { mutableStateOf<ContactAction?>(null) }
    var showLimitDialog by remember { mutableStateOf(false) }
    // Runs again only when resourceId changes. If contactDetail already holds this record, no
    // second load is started.
    LaunchedEffect(resourceId) {
        if (contactState.value?.recordId != resourceId) {
            viewModel.loadContactDetail(resourceId)
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("客户详情") },
                navigationIcon = {
                    IconButton(onClick = { viewModel.navigateBack() }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = "返回")
                    }
                },
                actions = {
                    IconButton(onClick = { showDeleteDialog = true }) {
                        Icon(Icons.Default.Delete, contentDescription = "删除客户")
                    }
                }
            )
        },
        contentWindowInsets = WindowInsets(0)
    ) { padding ->
        val contact = contactState.value
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            // While contactDetail is null, only the loading row shows; the phone tag and editable
            // rows need a loaded contact.
            if (contact == null) {
                LoadingStatusRow("正在加载客户详情")
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    iconTag(Icons.Default.Phone, "电话", BrandAccent, BrandAccentSoft) {
                        // A missing user counts the same as one without pro access: both open the
                        // limit dialog instead of preparing the call action.
                        val user = viewModel.currentUser.value
                        if (user == null || !user.hasProAccess()) {
                            showLimitDialog = true
                        } else {
                            pendingAction = ContactAction(contact)
                        }
                    }
                }
                infoRow("联系状态", contact.contactStatus, editable = true) { showStatusDialog = true }
                infoRow("备注", noteInput.ifBlank { "未填写" }, editable = true) { showNoteDialog = true }
            }
        }
    }
    // The null check in the condition is what lets the next line use !!. If the detail becomes
    // null while the flag is set, the dialog is simply not composed.
    if (showStatusDialog && contactState.value != null) {
        val contact = contactState.value!!
        // Picking a status calls updateContactStatus with resourceId and closes the dialog. The
        // status row changes only once contactDetail itself is updated.
        StatusSelector(contact.contactStatus, { showStatusDialog = false }) { status ->
            viewModel.updateContactStatus(resourceId, status)
            showStatusDialog = false
        }
    }
    if (showDeleteDialog) {
        // Confirming calls deleteContact with resourceId and then clears the flag; dismissing or
        // cancelling only clears the flag.
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            confirmButton = {
                TextButton(onClick = { viewModel.deleteContact(resourceId); showDeleteDialog = false }) { Text("删除") }
            },
            dismissButton = { TextButton(onClick = { showDeleteDialog = false }) { Text("取消") } },
            title = { Text("删除客户") },
            text = { Text("确定从通讯录删除该客户吗？") }
        )
    }
    if (showNoteDialog) {
        // Closing without saving puts the stored note back in the field.
        val discardNoteEdit = { noteInput = contactState.value?.note.orEmpty(); showNoteDialog = false }
        // Saving passes the edited text to saveContactNote and closes without resetting noteInput.
        // The field is replaced only when the stored note changes and re-keys the remember above.
        AlertDialog(
            onDismissRequest = discardNoteEdit,
            confirmButton = {
                TextButton(onClick = { viewModel.saveContactNote(resourceId, noteInput); showNoteDialog = false }) {
                    Text("保存")
                }
            },
            dismissButton = { TextButton(onClick = discardNoteEdit) { Text("取消") } },
            title = { Text("编辑备注") },
            text = { OutlinedTextField(noteInput, { noteInput = it }, minLines = 3) }
        )
    }
    // The pending action is set only by the phone tag after the pro check. Confirming performs it
    // with the composition's context, clears it so the dialog leaves composition, then reloads the
    // detail explicitly, because the LaunchedEffect above skips loading when the record id already
    // matches.
    pendingAction?.let { action ->
        ContactActionDialog(action, { pendingAction = null }) {
            viewModel.performContactAction(context, action)
            pendingAction = null
            viewModel.loadContactDetail(resourceId)
        }
    }
    // Dismissing only hides the limit dialog. The second callback hides it first and then calls
    // openMembership.
    if (showLimitDialog) {
        ProLimitDialog({ showLimitDialog = false }) {
            showLimitDialog = false
            viewModel.openMembership()
        }
    }
}

/**
 * Card for one contact in the list. In selection mode a checkbox leads the row, and because
 * ContactsScreen passes showActions as the opposite, the call, status and delete tags are hidden.
 * The title is cut to one line with an ellipsis.
 */
@Composable
fun ContactListItem(
    item: LocalResourceEntity, isSelected: Boolean, selectionMode: Boolean, showActions: Boolean,
    onToggleSelected: () -> Unit, onClick: () -> Unit, onCall: () -> Unit, onChangeStatus: () -> Unit,
    onDelete: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, Color(0xFFE1EBF7))
    ) {
        Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            if (selectionMode) {
                // The checkbox ignores the new checked value and just toggles, so the caller's
                // selectedIds stays the only source of the checked state.
                Checkbox(checked = isSelected, onCheckedChange = { onToggleSelected() })
            }
            Column(Modifier.weight(1f)) {
                Text(item.title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(item.contactStatus, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            if (showActions) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    iconTag(Icons.Default.Phone, "电话", BrandAccent, BrandAccentSoft, onCall)
                    iconTag(Icons.Default.Edit, "修改状态", BrandAccent, BrandAccentSoft, onChangeStatus)
                    iconTag(Icons.Default.Delete, "删除", BrandAccent, BrandAccentSoft, onDelete)
                }
            }
        }
    }
}

/**
 * 31 dp rounded tag holding a 17 dp tinted icon. Unlike iconLabelButton it carries a content
 * description, because it shows no text.
 */
@Composable
fun iconTag(icon: ImageVector, contentDescription: String, tint: Color, background: Color, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(31.dp)
            .background(background, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(icon, contentDescription = contentDescription, modifier = Modifier.size(17.dp), tint = tint)
    }
}

/**
 * Status picker with no confirm button: tapping a status calls onSelected at once. The entry equal
 * to current is highlighted; if current is not one of contactStatuses, none is.
 */
@Composable
fun StatusSelector(current: String, onDismiss: () -> Unit, onSelected: (String) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("客户状态") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                contactStatuses.forEach { status ->
                    selectableTab(status, status == current, Modifier.fillMaxWidth()) { onSelected(status) }
                }
            }
        }
    )
}

/**
 * Tab whose selected state changes only its colours, border and font weight. softWrap is off and
 * maxLines is 1, so long titles stay on one line at 9 sp. The caller sets the width through
 * modifier.
 */
@Composable
fun selectableTab(title: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    Box(contentAlignment = Alignment.Center,
        modifier = modifier.height(38.dp)
            .background(if (selected) BrandAccentSoft else Color.White, RoundedCornerShape(9.dp))
            .border(1.dp, Color(if (selected) 0xFFB8DAFF else 0xFFE1EBF7), RoundedCornerShape(9.dp))
            .clickable(onClick = onClick)) {
        Text(title, color = if (selected) BrandAccent else Color(0xFF667085), fontSize = 9.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium, softWrap = false, maxLines = 1)
    }
}

/**
 * Filter dialog that edits copies of the four current filters. The copies are remembered without
 * keys; this works because the dialog leaves composition when closed and starts again from the
 * passed values when reopened.
 */
@Composable
fun ContactsFilterDialog(
    city: String, category: String, importCategory: String, contactStatus: String,
    contacts: List<LocalResourceEntity>, onDismiss: () -> Unit, onApply: (String, String, String, String) -> Unit
) {
    var selectedCity by remember { mutableStateOf(city) }
    var selectedCategory by remember { mutableStateOf(category) }
    var selectedImportCategory by remember { mutableStateOf(importCategory) }
    var selectedStatus by remember { mutableStateOf(contactStatus) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button({ onApply(selectedCity, selectedCategory, selectedImportCategory, selectedStatus) }) { Text("确定") }
        },
        dismissButton = { TextButton({ onApply("", "", "", "") }) { Text("重置") } },
        title = { Text("筛选客户") },
        text = {
            Column {
                // City, category and import category options come from the contacts already
                // loaded. Blank values are dropped and duplicates kept once in first-seen order,
                // so values A, blank, A, B give A then B. Contacts on pages not yet loaded add no
                // options.
                FilterOptionRow("所在城市", selectedCity,
                    contacts.map { it.city }.filter { it.isNotBlank() }.distinct()) { selectedCity = it }
                FilterOptionRow("经营类目", selectedCategory,
                    contacts.map { it.category }.filter { it.isNotBlank() }.distinct()) { selectedCategory = it }
                FilterOptionRow("进口类目", selectedImportCategory,
                    contacts.map { it.importCategory }.filter { it.isNotBlank() }.distinct()) { selectedImportCategory = it }
                // Status options come from the fixed list, not from the data.
                FilterOptionRow("联系状态", selectedStatus, contactStatuses) { selectedStatus = it }
            }
        }
    )
}

/**
 * List screen. Search text, the four filters, the selection and the dialog targets are local
 * state, while the contact list, the total and the loading flags are read from the view model on
 * each composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactsScreen(viewModel: DalmeroViewModel) {
    val context = LocalContext.current
    val user = viewModel.currentUser.value
    // Read on every composition, so the call handlers below use the pro status from the latest
    // recomposition; a missing user counts as not pro.
    val isPro = user != null && user.hasProAccess()
    var searchQuery by remember { mutableStateOf("") }
    var cityFilter by remember { mutableStateOf("") }
    var categoryFilter by remember { mutableStateOf("") }
    var importCategoryFilter by remember { mutableStateOf("") }
    var statusFilter by remember { mutableStateOf("") }
    var showFilterDialog by remember { mutableStateOf(false) }
    var selectionMode by remember { mutableStateOf(false) }
    var selectedIds by remember { mutableStateOf(emptySet<String>()) }
    var pendingDeleteIds by remember { mutableStateOf(emptySet<String>()) }
    var statusTarget by remember { mutableStateOf<LocalResourceEntity?>(null) }
    var pendingAction by remember { mutableStateOf<ContactAction?>(null) }
    var showLimitDialog by remember { mutableStateOf(false) }

    // Reloads the first page with the current search text and filters
    fun reload() {
        viewModel.loadContacts(true, searchQuery, statusFilter, "", cityFilter, "", false)
    }

    // Loads once when the screen enters composition. Later loads come from typing, applying
    // filters, pulling to refresh or reaching the end of the list.
    LaunchedEffect(Unit) { reload() }
    val contacts = viewModel.contacts
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (selectionMode) "已选择 ${selectedIds.size} 位客户" else "通讯录") },
                actions = {
                    IconButton(onClick = { showFilterDialog = true }) {
                        Icon(Icons.Default.Menu, contentDescription = "筛选")
                    }
                    IconButton(onClick = { selectionMode = !selectionMode; selectedIds = emptySet() }) {
                        Icon(Icons.Default.CheckCircle, contentDescription = "批量选择")
                    }
                }
            )
        },
        bottomBar = {
            if (selectionMode) {
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Select all toggles against the loaded list: with 20 contacts loaded and all
                    // 20 selected it clears; with 3 of 20 selected it selects all 20 loaded ids.
                    // Contacts not yet paged in are not selected.
                    OutlinedButton(onClick = {
                        selectedIds = if (selectedIds.size == contacts.size) emptySet()
                        else contacts.map { it.recordId }.toSet()
                    }, modifier = Modifier.weight(1f)) { Text("全选") }
                    // Batch delete copies the selection into pendingDeleteIds, which opens the
                    // confirm dialog. The button is disabled while nothing is selected.
                    Button(onClick = { pendingDeleteIds = selectedIds }, modifier = Modifier.weight(1f),
                        enabled = selectedIds.isNotEmpty()) { Text("删除") }
                }
            }
        },
        contentWindowInsets = WindowInsets(0)
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Each keystroke updates the query and reloads the first page with the new text.
            OutlinedTextField(
                value = searchQuery,
                onValueChange = { searchQuery = it; reload() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { Text("搜索客户") },
                singleLine = true
            )
            // With no contacts, the pull-to-refresh list is not composed, and the refreshing flag
            // picks between the loading row and the empty state.
            if (contacts.isEmpty()) {
                if (viewModel.isRefreshing.value) {
                    LoadingStatusRow("正在加载通讯录")
                } else {
                    EnhancedEmptyState()
                }
            } else {
                // hasMore compares the loaded count with contactTotal: 20 loaded of 45 gives true,
                // while 45 of 45 gives false and stops paging. onLoadMore passes false as the
                // first argument and true as the last, where reload passes true and false, with
                // the same search text and filters.
                PullRefreshContactsList(
                    Modifier.fillMaxSize(), viewModel.isRefreshing.value, viewModel.isLoadingMore.value,
                    contacts.size < viewModel.contactTotal.intValue,
                    onRefresh = { reload() },
                    onLoadMore = {
                        viewModel.loadContacts(false, searchQuery, statusFilter, "", cityFilter, "", true)
                    }
                ) {
                    // toggle is built per row and captures that row's recordId. The checkbox uses
                    // it, and so does the card click in selection mode.
                    items(contacts) { contact ->
                        val toggle = {
                            selectedIds = if (contact.recordId in selectedIds) selectedIds - contact.recordId
                            else selectedIds + contact.recordId
                        }
                        // The call tag uses isPro from this composition: users without it get the
                        // limit dialog, others get a pending action that opens
                        // ContactActionDialog. Status and delete only set targets; the dialogs
                        // below do the work.
                        ContactListItem(
                            item = contact,
                            isSelected = contact.recordId in selectedIds,
                            selectionMode = selectionMode,
                            showActions = !selectionMode,
                            onToggleSelected = toggle,
                            onClick = { if (selectionMode) toggle() else viewModel.openContactDetail(contact.recordId) },
                            onCall = { if (isPro) pendingAction = ContactAction(contact) else showLimitDialog = true },
                            onChangeStatus = { statusTarget = contact },
                            onDelete = { pendingDeleteIds = setOf(contact.recordId) }
                        )
                    }
                }
            }
        }
    }
    // Applying or resetting copies all four values back, closes the dialog and reloads the first
    // page.
    if (showFilterDialog) {
        ContactsFilterDialog(cityFilter, categoryFilter, importCategoryFilter, statusFilter, contacts,
            { showFilterDialog = false }) { city, category, importCategory, status ->
            cityFilter = city
            categoryFilter = category
            importCategoryFilter = importCategory
            statusFilter = status
            showFilterDialog = false
            reload()
        }
    }
    // statusTarget doubles as the dialog flag: non-null shows the selector for that contact, and
    // both picking and dismissing set it back to null.
    statusTarget?.let { target ->
        StatusSelector(target.contactStatus, { statusTarget = null }) { status ->
            viewModel.updateContactStatus(target.recordId, status)
            statusTarget = null
        }
    }
    // A non-empty pendingDeleteIds opens the dialog for a single contact or a batch alike, and the
    // title shows its size. Confirming deletes those ids, clears the pending set and the
    // selection, and leaves selection mode. Cancelling keeps the selection.
    if (pendingDeleteIds.isNotEmpty()) {
        AlertDialog(
            onDismissRequest = { pendingDeleteIds = emptySet() },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteContacts(pendingDeleteIds)
                    pendingDeleteIds = emptySet()
                    selectedIds = emptySet()
                    selectionMode = false
                }) { Text("删除") }
            },
            dismissButton = { TextButton(onClick = { pendingDeleteIds = emptySet() }) { Text("取消") } },
            title = { Text("删除 ${pendingDeleteIds.size} 位客户") },
            text = { Text("删除后将从通讯录移除，确定继续吗？") }
        )
    }
    // Unlike the detail screen, confirming here reloads nothing afterwards.
    pendingAction?.let { action ->
        ContactActionDialog(action, { pendingAction = null }) {
            viewModel.performContactAction(context, action)
            pendingAction = null
        }
    }
    if (showLimitDialog) {
        ProLimitDialog({ showLimitDialog = false }) {
            showLimitDialog = false
            viewModel.openMembership()
        }
    }
}

/**
 * Placeholder for an empty list: a person icon in a 56 dp soft circle above two lines of text,
 * placed 80 dp from the top.
 */
@Composable
fun EnhancedEmptyState() {
    Column(Modifier.fillMaxWidth().padding(top = 80.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.size(56.dp).background(BrandAccentSoft, CircleShape), contentAlignment = Alignment.Center) {
            Icon(Icons.Default.Person, contentDescription = null, tint = BrandAccent)
        }
        Text("通讯录暂无客户", modifier = Modifier.padding(top = 14.dp), color = BodyText,
            fontWeight = FontWeight.Bold)
        Text("可从工作台资源列表批量导入", modifier = Modifier.padding(top = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
    }
}

@Composable
fun LoadingStatusRow(text: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center) {
        // Texts starting with "正在" describe a running operation and get a spinner
        if (text.startsWith("正在")) {
            CircularProgressIndicator(modifier = Modifier.size(17.dp), color = BrandAccent, strokeWidth = 2.dp)
        }
        // The 8 dp gap is needed only when the spinner is present; plain text stays centred with
        // no offset.
        Text(text, modifier = Modifier.padding(start = if (text.startsWith("正在")) 8.dp else 0.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
    }
}

/**
 * Lazy list with its own pull-to-refresh and end-of-list paging. Over-scroll at the top while a
 * finger is down grows pullOffset; lifting the finger refreshes if the offset reached 72 dp. A
 * snapshotFlow on the layout calls onLoadMore when the last visible item comes within three of the
 * end.
 */
@Composable
fun PullRefreshContactsList(
    modifier: Modifier, loading: Boolean, isLoadingMore: Boolean, hasMore: Boolean,
    onRefresh: () -> Unit, onLoadMore: () -> Unit, content: LazyListScope.() -> Unit
) {
    val listState = rememberLazyListState()
    // The callbacks and the loading flag are read through State holders, so the remembered
    // connection and closures below see the latest values without being rebuilt on each
    // recomposition.
    val currentOnRefresh = rememberUpdatedState(onRefresh)
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)
    val currentLoading = rememberUpdatedState(loading)
    // Threshold in pixels for the current density. At density 2.0, 72 dp is 144 px, and the pull
    // offset is capped at 1.5 times that, 216 px.
    val thresholdPx = with(LocalDensity.current) { 72.dp.toPx() }
    // Shared by the scroll connection, the gesture handler and the indicator. isDragging is true
    // only between a pointer down and its up or cancel.
    val pullOffset = remember { mutableFloatStateOf(0f) }
    val isDragging = remember { mutableStateOf(false) }
    // Called when the finger is lifted: refreshes once the pull passed the threshold
    val onRelease: () -> Unit = remember(thresholdPx, currentLoading, currentOnRefresh) {
        {
            if (!currentLoading.value && pullOffset.floatValue >= thresholdPx) {
                currentOnRefresh.value()
            }
            // The offset is reset on every release, whether a refresh ran or not, so the next pull
            // starts from zero.
            pullOffset.floatValue = 0f
        }
    }
    val currentOnRelease = rememberUpdatedState(onRelease)
    // Keyed only on the list state and the threshold; everything else it needs is read through
    // State objects, so one connection serves across recompositions.
    val connection = remember(listState, thresholdPx) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Scrolling back up first collapses the pulled distance
                if (available.y < 0f && pullOffset.floatValue > 0f) {
                    // maxOf picks the smaller of the two negative magnitudes. With an offset of 30
                    // px and 50 px of upward scroll, consumed is -30, the offset becomes 0, and
                    // the remaining 20 px scroll the list.
                    val consumed = maxOf(available.y, -pullOffset.floatValue)
                    pullOffset.floatValue += consumed
                    return Offset(0f, consumed)
                }
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Over-scroll at the top of the list becomes pull distance
                if (!currentLoading.value && isDragging.value && available.y > 0f &&
                    listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
                ) {
                    // Only half of the leftover drag is added: a 100 px over-scroll adds 50 px.
                    // All of available.y is reported as consumed, so the parent gets none of it.
                    pullOffset.floatValue = (pullOffset.floatValue + available.y / 2f).coerceAtMost(thresholdPx * 1.5f)
                    return Offset(0f, available.y)
                }
                return Offset.Zero
            }

            /**
             * A fling can arrive after the finger is up, and if the offset is still positive then,
             * the release logic runs here as well. Returning zero leaves the whole fling velocity
             * to the list.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                if (!isDragging.value && pullOffset.floatValue > 0f) {
                    currentOnRelease.value()
                }
                return Velocity.Zero
            }
        }
    }
    // Restarted whenever hasMore or isLoadingMore changes, because the collect block reads them as
    // captured at launch. A restart also re-emits the current near-end value, so if the end is
    // still in view after a page arrives, the next page is requested.
    LaunchedEffect(listState, hasMore, isLoadingMore) {
        snapshotFlow {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // Near-end test: with 20 items, indices 17 to 19 count as near the end, since 17 >= 20
            // - 3. An empty layout gives false.
            lastVisible != null && lastVisible.index >= listState.layoutInfo.totalItemsCount - 3
        }
            .distinctUntilChanged()
            .filter { it }
            .collect { if (hasMore && !isLoadingMore) currentOnLoadMore.value() }
    }
    // When a refresh finishes, any offset left from the pull is cleared.
    LaunchedEffect(loading) {
        if (!loading) {
            pullOffset.floatValue = 0f
        }
    }
    Box(
        modifier.nestedScroll(connection).pointerInput(Unit) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                isDragging.value = true
                waitForUpOrCancellation(PointerEventPass.Initial)
                isDragging.value = false
                // Release runs on every up or cancel, plain taps included; with a zero offset it
                // only writes zero again.
                currentOnRelease.value()
            }
        }
    ) {
        LazyColumn(Modifier.fillMaxSize(), state = listState, content = content)
        // && binds tighter than ||, so loading alone shows the indicator, while a pull shows it
        // only while dragging with a positive offset.
        if (isDragging.value && pullOffset.floatValue > 0f || loading) {
            Row(
                Modifier.align(Alignment.TopCenter).padding(top = 8.dp)
                    .border(1.dp, BrandAccent.copy(alpha = 0.4f), RoundedCornerShape(16.dp))
                    .background(CardBackground, RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (loading) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), color = BrandAccent, strokeWidth = 2.dp)
                }
                Text(
                    when {
                        loading -> "正在刷新"
                        pullOffset.floatValue >= thresholdPx -> "松开刷新"
                        else -> "下拉刷新"
                    },
                    modifier = Modifier.padding(start = if (!loading) 0.dp else 7.dp),
                    color = BodyText, fontSize = 11.sp
                )
            }
        }
    }
}

/**
 * Titled horizontal row of tabs. The tab equal to selected is highlighted, and tapping any tab
 * passes its value up. An empty options list shows only the title.
 */
@Composable
fun FilterOptionRow(title: String, selected: String, options: List<String>, onSelect: (String) -> Unit) {
    Column(Modifier.padding(bottom = 8.dp)) {
        Text(title, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
        LazyRow(Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            items(options) { option ->
                selectableTab(option, option == selected, Modifier) { onSelect(option) }
            }
        }
    }
}
