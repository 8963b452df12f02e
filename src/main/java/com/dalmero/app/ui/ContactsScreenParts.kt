/*
 * Builds the contacts tab as a Scaffold whose header, batch bar and body come from separately
 * defined pieces, all sharing remembered MutableState holders for the keyword, status and region
 * filters, batch mode, the selection and the pending dialogs. A filter change (search button,
 * status chip, filter dialog) writes those states first and then reloads page 1 through
 * ReloadContactsRef or FilterClickAction, while loading more reads the same states to fetch the
 * next page. The filter, status, delete and contact-action dialogs appear only while their state
 * holds a value, and dismissing one clears that state. SearchResultsContent draws the
 * strategy-search form as lazy-list items that push each edit back through the view model's
 * updateDraft.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asU
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.i_2
import androidx.compose.runtime.snapshots.asP
import androidx.compose.runtime.wrapComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.ChinaRegion
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.PhonePreference
import com.dalmero.app.model.SearchStrategy

// The pieces the decompiled contacts tab (ContactsScreenContent) calls: its search row, status
// chips, list and the strategy-search form of its second mode, drawn with the readable contact
// screens' composables. The contact-book filters are keyword, status (the selected chip),
// province, city and district.

/** Writes each new text into [state] (the search field's change handler). */
class StateValueUpdater(val kind: Int, val state: a0_2<String>) : (String) -> Unit {
    /**
     * Every change, an empty text included, replaces the stored value as it is, without trimming.
     */
    override fun invoke(value: String) { state.value = value }
}

/** The search row's fixed slots: placeholder, leading icon and the search button's label. */
object ContactsScreenLambdas {
    /**
     * Each slot ignores its changed argument and draws through callComposable on the composer it
     * is handed; a null composer throws at the !!.
     */
    @JvmField val searchPlaceholder = a_2({ c: Any?, _: Any? -> callComposable(c!!) { Text("搜索客户名称或电话") } }, 1, false)
    @JvmField val searchLeadingIcon = a_2({ c: Any?, _: Any? -> callComposable(c!!) { Icon(Icons.Default.Search, null) } }, 2, false)
    /**
     * The button content takes three arguments; the composer is the second, and the first and
     * third are ignored.
     */
    @JvmField val searchButtonContent = a_2({ _: Any?, c: Any?, _: Any? -> callComposable(c!!) { Text("搜索") } }, 3, false)
}

/** Searches from page 1 with the typed keyword and the current filters. */
@Suppress("UNCHECKED_CAST")
fun `ContactsScreensKt$ContactsScreen$4$1$1$2`(
    viewModel: DalmeroViewModel, searchText: MutableState<*>, selectedGroup: MutableState<*>,
    province: MutableState<*>, city: MutableState<*>, district: MutableState<*>,
): () -> Unit = ReloadContactsRef(viewModel, searchText as MutableState<String>, selectedGroup as MutableState<String>,
    province as MutableState<String>, city as MutableState<String>, district as MutableState<String>)

/** Loads the next page with the current filters. */
fun `ContactsScreensKt$ContactsScreen$4$1$4`(
    viewModel: DalmeroViewModel, searchText: MutableState<*>, selectedGroup: MutableState<*>,
    province: MutableState<*>, city: MutableState<*>, district: MutableState<*>,
): () -> Unit = {
    viewModel.loadContacts(false, searchText.value as String, selectedGroup.value as String, province.value as String,
        city.value as String, district.value as String, true)
}

/**
 * Reloads the contact book with the current filters. Built with the status state first (the
 * "全部" chip), it clears the status first (FilterClickAction); built with the view model first
 * (pull to refresh), it keeps it (RefreshContactsRef).
 */
@Suppress("UNCHECKED_CAST")
class ContactsReloadAction private constructor(private val action: () -> Any?) : () -> Unit {
    /**
     * Both constructors take the same six values and differ only in whether the status state or
     * the view model comes first, which is what picks the overload. The region states are cast to
     * a0_2<String> unchecked, so a non-String value would fail only when read.
     */
    constructor(
        selectedGroup: a0_2<String>, viewModel: DalmeroViewModel, searchText: a0_2<String>, province: a0_2<Any?>,
        city: a0_2<Any?>, district: a0_2<Any?>,
    ) : this(FilterClickAction(selectedGroup, viewModel, searchText, province as a0_2<String>, city as a0_2<String>,
        district as a0_2<String>))

    /**
     * RefreshContactsRef reloads without touching the selected status, unlike FilterClickAction
     * above.
     */
    constructor(
        viewModel: DalmeroViewModel, searchText: a0_2<String>, selectedGroup: a0_2<String>, province: a0_2<Any?>,
        city: a0_2<Any?>, district: a0_2<Any?>,
    ) : this(RefreshContactsRef(viewModel, searchText, selectedGroup, province as a0_2<String>, city as a0_2<String>,
        district as a0_2<String>))

    /**
     * The wrapped action's result is dropped so the class fits () -> Unit.
     */
    override fun invoke() { action() }
}

/** A status chip: selects its status and reloads. */
class GroupChipClick(
    val group: String, val selectedGroup: a0_2<String>, val viewModel: DalmeroViewModel, val searchText: a0_2<String>,
    val province: a0_2<Any?>, val city: a0_2<Any?>, val district: a0_2<Any?>,
) : () -> Unit {
    override fun invoke() {
        // The status is written before the search is built, so the reload reads the new chip
        // rather than the previous one.
        selectedGroup.value = group
        // A fresh ReloadContactsRef is built on each click and run at once; the region states are
        // cast to String holders unchecked.
        `ContactsScreensKt$ContactsScreen$4$1$1$2`(viewModel, searchText, selectedGroup, province, city, district)()
    }
}

/**
 * Adapts the composer-taking call shape to the shared selectableTab and pullRefreshList
 * composables.
 */
object ContactsComponents {
    /** The status chips after "全部", in the status selector's order. */
    @JvmField val groupNames: List<String> = contactStatuses

    /**
     * Modifier and onClick are passed straight to selectableTab; changed is not forwarded.
     */
    @JvmStatic
    fun GroupChip(text: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit, composer: Any, changed: Int) =
        callComposable(composer) { selectableTab(text, selected, modifier, onClick) }

    /**
     * pullRefreshList takes hasMore and loadingMore before refreshing, and onRefresh before
     * onLoadMore, so this reordering must match; swapping two of the Booleans would still compile.
     */
    @JvmStatic
    fun ContactsList(
        modifier: Modifier, refreshing: Boolean, loadingMore: Boolean, hasMore: Boolean, onLoadMore: () -> Unit,
        onRefresh: () -> Unit, content: LazyListScope.() -> Unit, composer: Any, changed: Int,
    ) = pullRefreshList(modifier, hasMore, loadingMore, refreshing, onRefresh, onLoadMore, content,
        androidx.compose.runtime.realComposer(composer), changed)
}

/** The contact rows of the list, with the row states of the contacts tab. */
@Suppress("UNCHECKED_CAST")
fun ContactsListItems(
    contacts: p_2<Any?>, viewModel: DalmeroViewModel, batchMode: Boolean, batchModeState: a0_2<Any?>,
    selectedIdsState: a0_2<Any?>, statusTargetState: a0_2<Any?>, pendingActionState: a0_2<Any?>,
    showMembershipPromptState: a0_2<Any?>, deleteIdsState: a0_2<Any?>,
): LazyListScope.() -> Unit = ContactsListContent(
    SnapshotStateList<LocalResourceEntity>().apply { addAll(contacts as List<LocalResourceEntity>) }, viewModel, batchMode,
    batchModeState as MutableState<Boolean>, selectedIdsState as MutableState<Set<String>>,
    statusTargetState as MutableState<String?>, pendingActionState as MutableState<Pair<ContactEntity, CustomerAction>?>,
    showMembershipPromptState as MutableState<Boolean>, deleteIdsState as MutableState<Set<String>>,
)

/**
 * The row shows these labels and maps a chosen label back with first, so the labels must stay
 * unique and every PhonePreference the draft can hold must be listed, or first throws
 * NoSuchElementException.
 */
private val phoneOptions = listOf(PhonePreference.ANY to "不限", PhonePreference.MOBILE to "只看手机", PhonePreference.LANDLINE to "只看座机")

/**
 * The strategy-search form as list content: region (the province only while [provinceEnabled]),
 * keyword, phone preference and the start button. [locationAttempted] and [locationResolved] tell
 * whether locating ran and found the region.
 */
class SearchResultsContent(
    val strategy: SearchStrategy, val provinceEnabled: Boolean, val province: String, val regions: List<*>,
    val viewModel: DalmeroViewModel, val city: String, val cities: List<*>, val district: String, val districts: List<*>,
    val keyword: String, val locationAttempted: a0_2<String>, val locationResolved: a0_2<String>,
    val draft: SearchSpec, val phonePreference: PhonePreference,
) : (LazyListScope) -> Unit {
    // The form has five items in order: title, region pickers, keyword, phone type and the start
    // button.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Column(Modifier.fillMaxWidth()) {
                Text(strategy.title, fontSize = 18.sp)
                Text(strategy.shortDescription, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            }
        }
        scope.item {
            // Keyed on draft, the picker states restart from the passed region whenever a
            // different draft arrives.
            val provinceState = remember(draft) { mutableStateOf(province) }
            val cityState = remember(draft) { mutableStateOf(city) }
            val districtState = remember(draft) { mutableStateOf(district) }
            RegionPickers(regions as List<ChinaRegion>, provinceState, cityState, districtState, provinceEnabled)
            // The draft is updated only when a picker differs from the passed region, and in a
            // SideEffect after the composition commits rather than during it. Example: the city ""
            // is changed to a picked city, the mismatch sends a copied draft, and once the caller
            // passes that draft back the states are recreated equal and no further update runs.
            if (provinceState.value != province || cityState.value != city || districtState.value != district) {
                SideEffect {
                    viewModel.updateDraft(strategy, draft.copy(province = provinceState.value, city = cityState.value,
                        district = districtState.value))
                }
            }
            // The hint shows only while the province is blank, locating was attempted and it did
            // not resolve a region.
            if (province.isBlank() && locationAttempted.value as Any? == true && locationResolved.value as Any? != true) {
                Text("未获取到定位，请选择省份；省份选择后无法更改", fontSize = 11.sp)
            }
        }
        scope.item {
            // Each keystroke sends a copied draft; the field shows the keyword parameter, so its
            // text changes only after the new draft comes back.
            OutlinedTextField(keyword, { viewModel.updateDraft(strategy, draft.copy(keyword = it)) }, Modifier.fillMaxWidth(),
                label = { Text("行业关键词") }, singleLine = true)
        }
        scope.item {
            // The current preference's label is shown; a chosen label is mapped back to its
            // PhonePreference and ContactsSearchAction, built from the draft, that preference, the
            // strategy and the view model, runs immediately.
            FilterOptionRow("号码类型", phoneOptions.first { it.first == phonePreference }.second, phoneOptions.map { it.second }) { label ->
                ContactsSearchAction(draft, phoneOptions.first { it.second == label }.first, strategy, viewModel)()
            }
        }
        scope.item {
            // Enabled only with a non-blank province and keyword and while isPaying is false; a
            // keyword of spaces keeps it disabled.
            Button(ContactsSearchAction(draft, keyword, viewModel, strategy), Modifier.fillMaxWidth().padding(top = 8.dp),
                enabled = province.isNotBlank() && keyword.isNotBlank() && !viewModel.isPaying.value) { Text("开始搜索") }
        }
    }
}

/**
 * The contacts tab as the compiled pieces draw it: the SelectorContentLambda header (batch mode,
 * filter), the SearchFilterLambda batch bar and the ContactsScreenContent body, with the screen's
 * dialogs: the filter, a row's status, the delete prompt (CustomerBatchBarContent, ContactMenuPanel),
 * the call and the membership prompt.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContactsTab(viewModel: DalmeroViewModel) {
    val context = LocalContext.current
    // Makes untyped MutableState<Any?> holders; the states built with it are read through casts
    // below.
    val state = { value: Any? -> mutableStateOf(value) }
    val keyword = remember { mutableStateOf("") }
    val status = remember { mutableStateOf("") }
    val province = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val district = remember { mutableStateOf("") }
    val batch = remember { mutableStateOf(false) }
    val showFilter = remember { mutableStateOf(false) }
    val selectedIds = remember { state(emptySet<String>()) }
    val statusTarget = remember { state(null) }
    val pendingAction = remember { state(null) }
    val membershipPrompt = remember { state(false) }
    val deleteIds = remember { state(emptySet<String>()) }
    // Runs once per entry into composition, handing refreshContactsIfNeeded the filter states
    // themselves so it reads their current values.
    LaunchedEffect(Unit) { refreshContactsIfNeeded(viewModel, keyword, status, province, city, district) }
    val contacts = asP(viewModel.contacts) as p_2<Any?>
    // The header, batch bar and body share the batch and selection states, so toggling batch mode
    // in the header changes how the rows behave. With zero content insets the Scaffold adds no
    // system-bar padding of its own.
    Scaffold(
        topBar = { SelectorContentLambda(batch, showFilter, selectedIds)(currentComposer, 0) },
        bottomBar = { SearchFilterLambda(asA0(batch), contacts, asA0(selectedIds), asA0(deleteIds))(wrapComposer(currentComposer), 0) },
        contentWindowInsets = WindowInsets(0),
    ) { padding ->
        ContactsScreenContent(viewModel, contacts, asA0(keyword) as a0_2<String>, asA0(status) as a0_2<String>, asA0(province),
            asA0(city), asA0(district), batch.value, asA0(batch), asA0(selectedIds), asA0(statusTarget), asA0(pendingAction),
            asA0(membershipPrompt), asA0(deleteIds))(asU(padding), wrapComposer(currentComposer) as i_2, 0)
    }
    if (showFilter.value) {
        // The dialog starts from the current city and status with two empty strings; its confirm
        // keeps only the city and status of the four values it returns, leaving province and
        // district unchanged.
        ContactsFilterDialog(city.value, "", "", status.value, viewModel.contacts, { showFilter.value = false }) { c, _, _, s ->
            city.value = c
            status.value = s
            showFilter.value = false
            // Runs after the states are written, so the reload reads the new city and status from
            // page 1.
            ReloadContactsRef(viewModel, keyword, status, province, city, district)()
        }
    }
    (statusTarget.value as String?)?.let { id ->
        StatusSelector(viewModel.contacts.firstOrNull { it.resourceId == id }?.contactStatus.orEmpty(), { statusTarget.value = null }) {
            // The target is cleared before the update, closing the selector while the captured id
            // still names the contact.
            statusTarget.value = null
            viewModel.updateContactStatus(id, it)
        }
    }
    // Shown while deleteIds is non-empty; emptying the set, by cancel or dismissal, hides it.
    if ((deleteIds.value as Set<*>).isNotEmpty()) {
        // The confirm button is ContactMenuPanel variant 0 over the delete, selection and batch
        // states, and the text is CustomerBatchBarContent variant 5 over the ids to delete.
        AlertDialog(
            onDismissRequest = { deleteIds.value = emptySet<String>() },
            confirmButton = { ContactMenuPanel(viewModel, asA0(deleteIds), asA0(selectedIds), asA0(batch), 0)(wrapComposer(currentComposer), 0) },
            dismissButton = { TextButton({ deleteIds.value = emptySet<String>() }) { Text("取消") } },
            text = { CustomerBatchBarContent(5, asA0(deleteIds)).invoke(wrapComposer(currentComposer), 0) },
        )
    }
    (pendingAction.value as Pair<ContactEntity, CustomerAction>?)?.let { (contact, action) ->
        ContactActionDialog(ContactAction(contact), { pendingAction.value = null }) {
            // A contact row's call runs as ScreenActionLambda kind 0: the call marks the contact 已联系.
            DeferredActionLambda(viewModel, CustomerActionRequest(contact, action), pendingAction as MutableState<CustomerActionRequest?>,
                context, contact.resourceId, 0)()
        }
    }
    // MembershipPrompt gets the state holder itself, so it decides when to show and can clear it.
    MembershipPrompt(viewModel, membershipPrompt)
}
