package com.dalmero.app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalResourceEntity
import theme.BodyText
import theme.BrandAccent
import theme.TitleColor

/** Title of a contact-book card: the merchant's name. */
val LocalResourceEntity.title: String get() = name

/** The merchant type a resource was collected under (its tags), offered as a contact-book filter. */
val LocalResourceEntity.importCategory: String get() = tags

private val merchantTypeOptions = listOf("工厂", "批发商", "个体商户", "工商企业")
private val phoneTypeOptions = listOf("" to "不限", "MOBILE" to "只看手机", "LANDLINE" to "只看座机")

/** 资源列表 of one task (page CollectionCompleteEvent): search, filters, cards, 100-row load more. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResourceListScreen(viewModel: DalmeroViewModel, taskId: String) {
    var keyword by rememberSaveable { mutableStateOf("") }
    var merchantTypes by remember { mutableStateOf(emptySet<String>()) }
    var phoneType by remember { mutableStateOf("") }
    var showFilter by remember { mutableStateOf(false) }
    val pendingDelete = remember { mutableStateOf<LocalResourceEntity?>(null) }
    fun reload(loadMore: Boolean = false) = viewModel.loadResources(taskId, refresh = !loadMore, keyword = keyword,
        loadMore = loadMore, merchantTypes = merchantTypes, phoneType = phoneType)
    LaunchedEffect(taskId) { reload() }
    Scaffold(
        topBar = {
            TopAppBar(title = { Text("资源列表") }, navigationIcon = {
                IconButton(onClick = { viewModel.popPage() }) { Icon(Icons.Default.ArrowBack, contentDescription = "返回") }
            })
        },
        contentWindowInsets = WindowInsets(0),
    ) { padding ->
        val rows = viewModel.resources
        LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("客户资源", color = TitleColor, fontWeight = FontWeight.Bold)
                        Text("共 ${viewModel.loadedCount.intValue} 条 · 本地分页加载", color = BodyText, fontSize = 12.sp)
                        val filterCount = merchantTypes.size + if (phoneType.isEmpty()) 0 else 1
                        if (filterCount > 0) Text("已筛选 $filterCount 项", color = BrandAccent, fontSize = 12.sp)
                    }
                    TextButton(onClick = { showFilter = true }) { Text("筛选") }
                }
                OutlinedTextField(keyword, { keyword = it; reload() }, Modifier.fillMaxWidth(),
                    placeholder = { Text("搜索客户名称或地址") }, singleLine = true)
            }
            if (rows.isEmpty() && !viewModel.isLoadingResources.value) {
                item { Text("暂无资源", Modifier.padding(24.dp), color = BodyText) }
            }
            items(rows, key = { it.resourceId }) { resource ->
                ResourceRow(resource, OpenResourceAction(viewModel, resource, taskId)) { pendingDelete.value = resource }
            }
            if (rows.size < viewModel.loadedCount.intValue) {
                item {
                    OutlinedButton(onClick = { reload(loadMore = true) }, Modifier.fillMaxWidth(),
                        enabled = !viewModel.isLoadingResources.value) { Text("加载更多 100 条") }
                }
            }
        }
    }
    if (showFilter) {
        ResourceFilterDialog(merchantTypes, phoneType, { showFilter = false }) { types, phone ->
            merchantTypes = types
            phoneType = phone
            showFilter = false
            reload()
        }
    }
    pendingDelete.value?.let { resource ->
        ConfirmDeleteResourceDialog(resource, { pendingDelete.value = null }) {
            pendingDelete.value = null
            viewModel.deleteResource(resource.resourceId)
        }
    }
}

/** The filter of the resource list: merchant types (several) and phone kind; 重置 clears both. */
@Composable
fun ResourceFilterDialog(types: Set<String>, phone: String, onDismiss: () -> Unit, onApply: (Set<String>, String) -> Unit) {
    var selectedTypes by remember { mutableStateOf(types) }
    var selectedPhone by remember { mutableStateOf(phone) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button({ onApply(selectedTypes, selectedPhone) }) { Text("确定") } },
        dismissButton = { TextButton({ onApply(emptySet(), "") }) { Text("重置") } },
        title = { Text("筛选") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("商户类型（可多选）", fontSize = 12.sp)
                merchantTypeOptions.forEach { type ->
                    selectableTab(type, type in selectedTypes, Modifier.fillMaxWidth()) {
                        selectedTypes = if (type in selectedTypes) selectedTypes - type else selectedTypes + type
                    }
                }
                Text("电话号码", fontSize = 12.sp)
                phoneTypeOptions.forEach { (value, label) ->
                    selectableTab(label, value == selectedPhone, Modifier.fillMaxWidth()) { selectedPhone = value }
                }
            }
        },
    )
}

/** One resource card of a task list: name, status, masked phone, address; tap opens, 删除客户 asks. */
@Composable
fun ResourceRow(resource: LocalResourceEntity, onClick: () -> Unit, onDelete: () -> Unit) {
    Card(
        Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, CardBorderColor),
    ) {
        Column(Modifier.padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(resource.name, Modifier.weight(1f), color = TitleColor, fontWeight = FontWeight.Bold, maxLines = 1)
                Text(resource.contactStatus, color = BrandAccent, fontSize = 11.sp)
            }
            Text(resource.phoneMasked, color = BodyText, fontSize = 13.sp)
            Text(resource.address.ifBlank { "暂无详细地址" }, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            TextButton(onClick = onDelete) { Text("删除客户") }
        }
    }
}

/** 资源详情 (page ResourceDetailPage): info, status, note, call; the bin deletes the resource. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResourceDetailScreen(viewModel: DalmeroViewModel, resourceId: String, taskId: String) {
    val context = LocalContext.current
    val pendingAction = remember { mutableStateOf<String?>(null) }
    val showMembershipPrompt = remember { mutableStateOf<Any?>(false) }
    val statusDialog = remember { mutableStateOf<Any?>(false) }
    val noteTarget = remember { mutableStateOf<Any?>(null) }
    val noteDialog = remember { mutableStateOf<Any?>(false) }
    var showDelete by remember { mutableStateOf(false) }
    var noteDraft by remember { mutableStateOf("") }
    LaunchedEffect(resourceId) {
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
        ResourceDetailContent2(viewModel.selectedResource, viewModel, resourceId, pendingAction,
            showMembershipPrompt, statusDialog, noteTarget, noteDialog)(padding)
    }
    val resource = viewModel.selectedResource.value
    if (statusDialog.value == true && resource != null) {
        @Suppress("UNCHECKED_CAST")
        val onStatus = ResourceStatusLambda(viewModel, resourceId, statusDialog as MutableState<Boolean>, 0)
        StatusSelector(resource.contactStatus, { statusDialog.value = false }) { status ->
            onStatus(status)
            viewModel.reloadResource(resourceId)
        }
    }
    if (noteDialog.value == true && resource != null) {
        LaunchedEffect(Unit) { noteDraft = resource.note }
        AlertDialog(
            onDismissRequest = { noteDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    noteDialog.value = false
                    viewModel.updateResourceNote(resourceId, noteDraft)
                    viewModel.reloadResource(resourceId)
                }) { Text("保存") }
            },
            dismissButton = { TextButton(onClick = { noteDialog.value = false }) { Text("取消") } },
            title = { Text("编辑业务备注") },
            text = {
                Column {
                    OutlinedTextField(noteDraft, { if (it.length <= 300) noteDraft = it }, minLines = 3,
                        placeholder = { Text("填写客户需求、跟进情况等") })
                    Text("${noteDraft.length}/300", fontSize = 11.sp)
                }
            },
        )
    }
    if (showDelete && resource != null) {
        ConfirmDeleteResourceDialog(resource, { showDelete = false }) {
            showDelete = false
            viewModel.deleteResource(resourceId)
            viewModel.popPage()
        }
    }
    if (showMembershipPrompt.value == true) {
        ProLimitDialog({ showMembershipPrompt.value = false }) {
            showMembershipPrompt.value = false
            viewModel.openMembership()
        }
    }
    pendingAction.value?.let { phone ->
        dial(context, phone)
        pendingAction.value = null
    }
}

/** Section 0 of the resource detail: the name, phone and industry of the resource. */
class ResourceDetailLazyContent0(private val resource: LocalResourceEntity, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = callComposable(composer!!) {
        Column(Modifier.fillMaxWidth()) {
            Text(resource.name, color = TitleColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(resource.phoneMasked, color = BodyText, fontSize = 13.sp)
            if (resource.category.isNotBlank()) Text("所属行业 " + resource.category, color = BodyText, fontSize = 12.sp)
        }
    }
}

/** Section 1: 拨打电话 behind the membership gate; a member's decrypted number goes to the dialer. */
class ResourceDetailLazyContent1(
    private val viewModel: DalmeroViewModel,
    private val resourceId: String,
    private val pendingAction: MutableState<Any?>,
    private val showMembershipPrompt: MutableState<Any?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = callComposable(composer!!) {
        Button(onClick = {
            viewModel.requestCustomerAction(resourceId, { pendingAction.value = it.phoneEncrypted }) {
                showMembershipPrompt.value = true
            }
        }, Modifier.fillMaxWidth()) { Text("拨打电话") }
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
        ResourceCardContent(kind, noteDialog as MutableState<Boolean>, noteTarget as MutableState<LocalResourceEntity?>, resource)(scope!!)
    }
}

/** A call the user is asked to confirm on a contact. */
data class ContactAction(val contact: LocalResourceEntity)

/** Asks before dialing a contact. */
@Composable
fun ContactActionDialog(action: ContactAction, onDismiss: () -> Unit, onConfirm: () -> Unit) {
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
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button(onClick = onConfirm) { Text("去开通会员") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        title = { Text("会员专享") },
        text = { Text("开通会员后可拨打客户电话") },
    )
}

/** The confirmed call goes through the membership gate; the decrypted number opens the dialer. */
fun DalmeroViewModel.performContactAction(context: Context, action: ContactAction) =
    requestCustomerAction(action.contact.resourceId, { dial(context, it.phoneEncrypted) }) { openMembership() }

private fun dial(context: Context, phone: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phone))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (ignored: ActivityNotFoundException) {
    }
}
