/*
 * Builds the task resource list screen, the resource detail screen and the dialogs both share. The
 * list screen keeps its filters in five remembered states. A launch effect applies them through
 * FilterActionLambda, the load-more button applies them again, and the screen counts the active
 * ones for the title bar's badge. Nullable states and boolean flags decide which dialog shows:
 * filter, import, delete, customer action or membership prompt. The detail screen reloads its
 * resource when the selected one differs, then shows the status, note and delete dialogs only once
 * a resource is loaded. Both screens end with CustomerActionDialogs, and performContactAction
 * sends a confirmed call through the membership gate.
 */
package com.dalmero.app.ui

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalResourceEntity
import theme.BodyText
import theme.TitleColor

/** Title of a contact-book card: the merchant's name. */
val LocalResourceEntity.title: String get() = name

/** The merchant type a resource was collected under (its tags), offered as a contact-book filter. */
val LocalResourceEntity.importCategory: String get() = tags

/**
 * 资源列表 of one task (page CollectionCompleteEvent): the compiled title bar with the filter badge
 * (ResourceListSection), list (PaddedScreenContent: header, cards), filter (MerchantFilterPanel),
 * bulk import (AddCustomersDialog), and a footer of export, import and the 100-row load more.
 */
@Composable
fun ResourceListScreen(viewModel: DalmeroViewModel, taskId: String) {
    // These states use remember, so they survive recomposition but are lost when the screen leaves
    // the composition. The keyword starts empty.
    val keyword = remember { mutableStateOf("") }
    val contactedOnly = remember { mutableStateOf(false) }
    val importedOnly = remember { mutableStateOf(false) }
    // An empty set means no merchant-type filter. Each selected type adds one to filterCount.
    val merchantTypes = remember { mutableStateOf(emptySet<String>()) }
    // An empty string means no phone-type filter. Any other value counts as one filter.
    val phoneType = remember { mutableStateOf("") }
    val showFilter = remember { mutableStateOf(false) }
    val showImport = remember { mutableStateOf(false) }
    // While this is non-null, the delete confirmation below is shown for that resource.
    val pendingDelete = remember { mutableStateOf<LocalResourceEntity?>(null) }
    // While this holds a request, CustomerActionDialogs shows its confirm dialog.
    val pendingAction = remember { mutableStateOf<CustomerActionRequest?>(null) }
    val showMembershipPrompt = remember { mutableStateOf(false) }
    // CreateDocument with the text/csv type asks the system where to create the file. The chosen
    // Uri, or null, goes to ExportOrCallHandler together with viewModel and taskId.
    val csvLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/csv"), ExportOrCallHandler(viewModel, taskId, 0))
    // The order is fixed: states[0] keyword, [1] contactedOnly, [2] importedOnly, [3]
    // merchantTypes, [4] phoneType. Every FilterActionLambda, MerchantFilterPanel and
    // ResourceSheetContent call below indexes into this order.
    val states = listOf(keyword, contactedOnly, importedOnly, merchantTypes, phoneType).map { asA0(it) }
    // Keyed on taskId, so this runs on first composition and again only when the task changes.
    // Editing a filter does not restart it.
    LaunchedEffect(taskId) { FilterActionLambda(viewModel, taskId, states[0], states[1], states[2], states[3], states[4], 2)() }
    // Example: merchantTypes {A, B}, a non-empty phoneType, contactedOnly true and importedOnly
    // false give 2 + 2 = 4.
    val filterCount = merchantTypes.value.size + listOf(phoneType.value.isNotEmpty(), contactedOnly.value, importedOnly.value).count { it }
    // A null profile gives null == true, which is false, so only a loaded profile for which
    // isVipActive returns true makes the user a member.
    val member = viewModel.profile.value?.let { app.crypto.CryptoUtils.isVipActive(it) } == true
    // This loaded count drives the load-more check and is also passed to the list content and to
    // AddCustomersDialog.
    val total = viewModel.loadedCount.intValue
    Scaffold(
        topBar = { a_2(ResourceListSection(asA0(showFilter), viewModel, filterCount), 1, true)(currentComposer, 0) },
        bottomBar = {
            Column(Modifier.background(MaterialTheme.colorScheme.surface).padding(horizontal = 16.dp, vertical = 12.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(ViewActionThunk(0, viewModel, csvLauncher), Modifier.weight(1f)) {
                        ComposeContentLambdas.exportDocumentLambda(this, currentComposer, 0)
                    }
                    // The import button's action gets both the import flag and the
                    // membership-prompt flag.
                    OutlinedButton(ViewModelActionLambda2(viewModel, asA0(showImport), asA0(showMembershipPrompt), 3), Modifier.weight(1f)) {
                        ComposeContentLambdas.importCallLogLambda(this, currentComposer, 0)
                    }
                }
                // Example: with 200 rows held and a total of 200 the button reads 已加载全部 and is
                // disabled. With 100 held of 250 it offers 加载更多 100 条.
                val allLoaded = viewModel.resources.size >= total
                // This is the same FilterActionLambda as the launch effect, but with kind 1
                // instead of 2. The button stays disabled while a load is running, so a second
                // load cannot start from it until the first ends.
                Button(FilterActionLambda(viewModel, taskId, states[0], states[1], states[2], states[3], states[4], 1),
                    Modifier.fillMaxWidth().padding(top = 8.dp), enabled = !viewModel.isLoadingResources.value && !allLoaded,
                ) { Text(if (allLoaded) "已加载全部" else "加载更多 100 条") }
            }
        },
        contentWindowInsets = WindowInsets(0),
    ) { padding ->
        PaddedScreenContent(viewModel.resources, filterCount, total, keyword, viewModel, taskId, contactedOnly, importedOnly,
            merchantTypes, phoneType, member, pendingDelete, pendingAction, showMembershipPrompt)(padding, currentComposer, 0)
    }
    // The panel is built once here for the text slot. The dismiss slot builds its own
    // MerchantFilterPanel with kind 0.
    if (showFilter.value) {
        val panel = MerchantFilterPanel(states[3], states[4], states[1], states[2], 1)
        // Tapping outside only clears showFilter. The confirm slot hands all five filter states to
        // ResourceSheetContent with kind 1.
        AlertDialog(
            onDismissRequest = { showFilter.value = false },
            confirmButton = { a_2(ResourceSheetContent(viewModel, taskId, asA0(showFilter), states[0], states[1], states[2], states[3], states[4], 1), 1, true)(currentComposer, 0) },
            dismissButton = { a_2(MerchantFilterPanel(states[3], states[4], states[1], states[2], 0), 1, true)(currentComposer, 0) },
            text = { a_2(panel, 1, true)(currentComposer, 0) },
        )
    }
    // The import confirm is ResourceSheetContent with kind 0, and cancel only closes the dialog.
    if (showImport.value) {
        AlertDialog(
            onDismissRequest = { showImport.value = false },
            confirmButton = { a_2(ResourceSheetContent(viewModel, taskId, asA0(showImport), states[0], states[1], states[2], states[3], states[4], 0), 1, true)(currentComposer, 0) },
            dismissButton = { TextButton({ showImport.value = false }) { ComposeContentLambdas.cancelButtonLambda(this, currentComposer, 0) } },
            text = { a_2(AddCustomersDialog(total), 1, true)(currentComposer, 0) },
        )
    }
    // Dismissing only clears the pending resource, so nothing is deleted.
    pendingDelete.value?.let { resource ->
        ConfirmDeleteResourceDialog(resource, { pendingDelete.value = null }) {
            // Clearing first closes the dialog on the next recomposition. The delete then uses the
            // id of the captured resource, not the state.
            pendingDelete.value = null
            viewModel.deleteResource(resource.resourceId)
        }
    }
    // A screenKind of 2 marks this as the list screen.
    CustomerActionDialogs(viewModel, pendingAction, showMembershipPrompt, 2)
}

/** 资源详情 (page ResourceDetailPage): info, status, note, call; the bin deletes the resource. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResourceDetailScreen(viewModel: DalmeroViewModel, resourceId: String, taskId: String) {
    // These states are typed Any? because the section classes and dialogs take MutableState<Any?>.
    // The unchecked casts further down rely on each state still holding its starting type.
    val pendingAction = remember { mutableStateOf<Any?>(null) }
    val showMembershipPrompt = remember { mutableStateOf<Any?>(false) }
    val statusDialog = remember { mutableStateOf<Any?>(false) }
    val noteTarget = remember { mutableStateOf<Any?>(null) }
    val noteDialog = remember { mutableStateOf<Any?>(false) }
    var showDelete by remember { mutableStateOf(false) }
    // The note editor's text, which NoteEditorAction fills each time the note dialog opens.
    val noteDraft = remember { mutableStateOf("") }
    LaunchedEffect(resourceId) {
        // This skips the reload when the same resource is already selected, for example when
        // returning to it.
        if (viewModel.selectedResource.value?.resourceId != resourceId) viewModel.reloadResource(resourceId)
    }
    Scaffold(
        topBar = {
            TopAppBar(title = { Text("资源详情") }, navigationIcon = {
                IconButton(onClick = { viewModel.popPage() }) { Icon(Icons.Default.ArrowBack, contentDescription = "返回") }
            }, actions = {
                IconButton(onClick = { showDelete = true }) { Icon(Icons.Default.Delete, contentDescription = "删除客户") }
            })
        },
        contentWindowInsets = WindowInsets(0),
    ) { padding ->
        @Suppress("UNCHECKED_CAST")
        ResourceDetailContent2(viewModel.selectedResource, viewModel, resourceId, pendingAction as MutableState<String?>,
            showMembershipPrompt, statusDialog, noteTarget, noteDialog)(padding)
    }
    // The resource is null until loaded. Until then the status, note and delete dialogs stay
    // hidden even if their flags are set.
    val resource = viewModel.selectedResource.value
    // The flag is compared with true because the state is typed Any?, so null or any other value
    // counts as closed.
    if (statusDialog.value == true && resource != null) {
        @Suppress("UNCHECKED_CAST")
        val onStatus = ResourceStatusLambda(viewModel, resourceId, statusDialog as MutableState<Boolean>, 0)
        // The picker starts on the resource's current contactStatus. Dismissing only closes it.
        StatusSelector(resource.contactStatus, { statusDialog.value = false }) { status ->
            onStatus(status)
            // The resource is reloaded after the status lambda runs, so selectedResource shows the
            // new status.
            viewModel.reloadResource(resourceId)
        }
    }
    if (noteDialog.value == true && resource != null) {
        // LaunchedEffect(Unit) runs once each time the dialog enters the composition, that is,
        // once per opening.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit) { NoteEditorAction(resource, noteDraft, noteDialog as MutableState<Boolean>)() }
        // Tapping outside and pressing cancel both use StateResetLambda(13, noteDialog). Save
        // hands the draft to ResourceActionCallback with kind 1.
        AlertDialog(
            onDismissRequest = StateResetLambda(13, noteDialog),
            confirmButton = { TextButton(ResourceActionCallback(viewModel, resourceId, noteDialog, noteDraft, 1)) { ComposeContentLambdas.saveButtonLambda(this, currentComposer, 0) } },
            dismissButton = { TextButton(StateResetLambda(13, noteDialog)) { ComposeContentLambdas.cancelButtonLambda(this, currentComposer, 0) } },
            title = { a_2(ComposeScreenLambda.EditBusinessNoteLabel, 1, true)(currentComposer, 0) },
            text = {
                Column {
                    // Each edit goes through FieldUpdateLambda kind 3 into noteDraft. The field
                    // shows at least three lines.
                    OutlinedTextField(noteDraft.value, { FieldUpdateLambda(3, noteDraft)(it) }, minLines = 3,
                        placeholder = { a_2(ComposeScreenLambda.FillCustomerNeedsHint, 1, true)(currentComposer, 0) })
                    a_2(CustomerBatchBarContent(15, asA0(noteDraft)), 1, true)(currentComposer, 0)
                }
            },
        )
    }
    // Steps on confirm: close the dialog, delete by this screen's resourceId, then leave the page.
    if (showDelete && resource != null) {
        ConfirmDeleteResourceDialog(resource, { showDelete = false }) {
            showDelete = false
            viewModel.deleteResource(resourceId)
            viewModel.popPage()
        }
    }
    // A screenKind of 1 marks this as the detail screen.
    CustomerActionDialogs(viewModel, pendingAction, showMembershipPrompt, 1)
}

/**
 * A customer action's dialogs: the confirm dialog of the request in [pendingAction], run as ScreenActionLambda
 * [screenKind] (1 the resource detail, 2 the resource list), and the membership prompt.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CustomerActionDialogs(viewModel: DalmeroViewModel, pendingAction: MutableState<*>, showMembershipPrompt: MutableState<*>, screenKind: Int) {
    // The context is read during composition because LocalContext cannot be read from the confirm
    // callback, which runs later.
    val context = LocalContext.current
    (pendingAction.value as? CustomerActionRequest)?.let { request ->
        val pending = pendingAction as MutableState<CustomerActionRequest?>
        // Dismissing clears the request. Confirming runs DeferredActionLambda with the request,
        // the state to clear, the context, the resource id and screenKind.
        AddressDialog(request, { pending.value = null },
            DeferredActionLambda(viewModel, request, pending, context, request.resource.resourceId, screenKind), currentComposer, 0)
    }
    MembershipPrompt(viewModel, showMembershipPrompt)
}

/** While [shown] holds true: calling a customer is for members, 去开通会员 opens the membership page. */
@Suppress("UNCHECKED_CAST")
@Composable
fun MembershipPrompt(viewModel: DalmeroViewModel, shown: MutableState<*>) {
    // Only a value equal to true shows the prompt. Null or false hides it.
    if (shown.value != true) return
    val prompt = shown as MutableState<Any?>
    ProLimitDialog({ prompt.value = false }) {
        // The prompt is closed before the membership page opens.
        prompt.value = false
        viewModel.openMembership()
    }
}

/** Section 0 of the resource detail: the name, phone and industry of the resource. */
class ResourceDetailLazyContent0(private val resource: LocalResourceEntity, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = callComposable(composer!!) {
        Column(Modifier.fillMaxWidth()) {
            // The name is shown in bold at 18sp.
            Text(resource.name, color = TitleColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // This section always shows the masked phone number.
            Text(resource.phoneMasked, color = BodyText, fontSize = 13.sp)
            // The industry line is left out when category is blank.
            if (resource.category.isNotBlank()) Text("所属行业 " + resource.category, color = BodyText, fontSize = 12.sp)
        }
    }
}

/** Section 1: 电话/短信/通讯录/导航 (ContactMenuPanel kind 1) for the open resource: membership gate, then the screen's confirm dialog. */
class ResourceDetailLazyContent1(
    private val viewModel: DalmeroViewModel,
    private val resourceId: String,
    private val pendingAction: MutableState<Any?>,
    private val showMembershipPrompt: MutableState<Any?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = callComposable(composer!!) {
        // ContactMenuPanel is used with kind 1 and gets the live selectedResource state, not a
        // captured resource.
        Piece(ContactMenuPanel(viewModel, asA0(viewModel.selectedResource), asA0(pendingAction), asA0(showMembershipPrompt), 1))
    }
}

/** Section 2: the info card with the 联系状态 row that opens the status picker. */
class ResourceDetailLazyContent2(
    private val resource: LocalResourceEntity,
    private val statusDialog: MutableState<Any?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = callComposable(composer!!) {
        (scope as LazyItemScope).ResourceInfoCard(resource, statusDialog as MutableState<Boolean>)
    }
}

/** Section 3: the 业务备注 card whose 写备注 opens the note editor. */
class ResourceDetailLazyContent3(
    private val kind: Int,
    private val noteTarget: MutableState<Any?>,
    private val noteDialog: MutableState<Any?>,
    private val resource: LocalResourceEntity,
) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = callComposable(composer!!) {
        // The scope must be non-null, because the `!!` throws otherwise.
        ResourceCardContent(kind, noteDialog as MutableState<Boolean>, noteTarget as MutableState<LocalResourceEntity?>, resource)(scope!!)
    }
}

/** A call the user is asked to confirm on a contact. */
data class ContactAction(val contact: LocalResourceEntity)

/** Asks before dialing a contact. */
@Composable
fun ContactActionDialog(action: ContactAction, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    /**
     * Neither button closes the dialog by itself: both only call the callbacks, so the caller has
     * to stop showing it.
     */
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text("拨打") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("拨打电话") },
        text = { Text("确定拨打“${action.contact.name}”的电话 ${action.contact.phoneMasked} 吗？") },
    )
}

/** Calling a customer is for members; this offers the membership page. */
@Composable
fun ProLimitDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // As with the contact dialog, closing is the caller's job; MembershipPrompt does it by setting
    // its state to false.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button(onClick = onConfirm) { Text("去开通会员") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("会员专享") },
        text = { Text("开通会员后可拨打客户电话") },
    )
}

/**
 * The confirmed call goes through the membership gate; the resource it hands on (phone decrypted) is called as
 * the contacts row's confirmed call is: the call benefit is consumed, then the dialer opens and the contact is 已联系.
 */
fun DalmeroViewModel.performContactAction(context: Context, action: ContactAction) =
    requestCustomerAction(action.contact.resourceId, {
        // `it` is the resource handed on by requestCustomerAction. The call is launched under
        // actionKey of that resource's id, as a CALL request.
        launchSingle(actionKey(it.resourceId), CustomerActionLambda(context, CustomerActionRequest(it, CustomerAction.CALL), this, it.resourceId, 0))
    }) { openMembership() }
