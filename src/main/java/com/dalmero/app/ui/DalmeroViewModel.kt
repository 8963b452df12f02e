package com.dalmero.app.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalmero.app.AppContainer
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.repository.AppRepository
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.data.repository.contactCount
import com.dalmero.app.data.repository.contacts
import com.dalmero.app.data.repository.contact
import com.dalmero.app.data.repository.resource
import com.dalmero.app.data.repository.removeFromContacts
import com.dalmero.app.data.repository.updateResourceNote
import com.dalmero.app.data.repository.prepareAmap
import com.dalmero.app.model.MainTab
import com.dalmero.app.model.PhonePreference
import com.dalmero.app.model.SearchStrategy
import com.dalmero.app.model.TaskType
import user.LoadState
import user.Page
import user.UserProfile
import com.dalmero.app.ui.requestCustomerAction as gatedCustomerAction
import com.dalmero.app.ui.runMemberAction as gatedMemberAction
import com.dalmero.app.ui.loadResources as loadResourcePage
import com.dalmero.app.ui.markResourceContacted as markContactedNow
import com.dalmero.app.ui.markResourceImported as markImportedNow
import com.dalmero.app.ui.updateResourceNoteBody
import com.dalmero.app.ui.openResource as openResourceNow
import android.net.Uri
import com.dalmero.app.ui.openContact as openContactNow
import com.dalmero.app.ui.loadContactDetail as loadContactDetailNow
import com.dalmero.app.ui.importContacts as importContactsNow
import com.dalmero.app.ui.exportWithBenefit as exportWithBenefitNow
import com.dalmero.app.ui.requestMemberAccess as gatedMemberAccess
import com.dalmero.app.ui.logout as serverLogout
import com.dalmero.app.ui.pollPayment as confirmAndPollPayment
import com.dalmero.app.ui.sendAccountDeleteCode as sendAccountDeleteCodeRequest
import com.dalmero.app.ui.sendMobileChangeCode as sendMobileChangeCodeRequest
import androidx.compose.runtime.derivedStateOf
import com.dalmero.app.data.remote.ActivationVerifyResponse
import com.dalmero.app.data.remote.PaymentChannelsResponse
import com.dalmero.app.data.repository.UpdateDownloadProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import user.AppVersionInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import org.json.JSONObject
import retrofit2.HttpException

class DalmeroViewModel(
    val container: AppContainer,
) : ViewModel() {
    var pollJob: Job? = null
    var contactsLoaded = false
    var contactsRequestId = 0

    val repository: AppRepository = container.repository

    val taskList = repository.tasks(repository.profileState).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = emptyList(),
    )

    val bootState = mutableStateOf(
        when {
            // Privacy consent is checked before the token, so a user with a token who has not
            // accepted still sees the guide.
            !repository.session.preferences.getBoolean("privacy_accepted", false) -> BootState.GUIDE
            repository.session.securePreferences.getString("token", null).isNullOrBlank() -> BootState.LOGIN
            else -> BootState.MAIN
        },
    )
    val mainTab = mutableStateOf(MainTab.HOME)
    // Main screen: the page stack under the names its callers use.
    /** The page on top of the stack; setting it replaces the top without history. */
    var activePage: Page
        get() = currentPage.value
        set(value) { currentPage.value = value }
    fun onEvent(page: Page) = pushPage(page)
    fun navigateBack() = popPage()
    /** Set by a strategy run's stop button, cleared when a run starts. */
    val initialized = AtomicBoolean(false)
    fun isNotStopped(): Boolean = !initialized.get()
    val currentPage = mutableStateOf<Page>(LoadState.Home)
    val pageRequest = mutableStateOf<LegalPageState?>(null)
    val profile = mutableStateOf<UserProfile?>(repository.session.savedProfile())
    val userInfo = mutableStateOf(repository.getCachedAvatarUri(profile.value))
    val isChecking = mutableStateOf(false)
    val isBusy = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val isPaying = mutableStateOf(false)
    val updateInfo = mutableStateOf<AppVersionInfo?>(null)

    val resources = mutableStateListOf<LocalResourceEntity>()
    val searchSpecs = mutableStateMapOf<SearchStrategy, SearchSpec>()
    val resourcesPrefetched = AtomicBoolean(false)
    val isLoadingResources = mutableStateOf(false)
    val isLoadingContacts = mutableStateOf(false)
    val isLoadingMoreContacts = mutableStateOf(false)
    var hasMoreContacts = true
    var contactsQueryKey = ""

    val errorMessage = mutableStateOf<String?>(null)

    val customers = mutableStateListOf<CustomerContact>()
    val customerTotal = mutableIntStateOf(0)
    val selectedCustomer = mutableStateOf<CustomerContact?>(null)
    val contacts = mutableStateListOf<CustomerContact>()
    // Lead screens: the names the readable contact screens use, over the state above.
    val contactDetail get() = selectedCustomer
    val currentUser get() = profile
    val isRefreshing get() = isLoadingContacts
    val isLoadingMore get() = isLoadingMoreContacts
    fun openMembership() = pushPage(user.NoEvent)
    fun openContactDetail(resourceId: String) = openContact(resourceId)
    fun saveContactNote(resourceId: String, note: String) = updateContactNote(resourceId, note)
    fun deleteContact(resourceId: String) = deleteContacts(listOf(resourceId)) { popPage() }
    fun deleteContacts(resourceIds: Collection<String>) = deleteContacts(resourceIds, null)
    /** Reads the shown resource again after its status or note changed. */
    fun reloadResource(resourceId: String) {
        viewModelScope.launch { runCatching { repository.resource(resourceId) }.onSuccess { selectedResource.value = it } }
    }
    val contactTotal = mutableIntStateOf(0)
    val contactPageNo = mutableIntStateOf(0)
    val contactsError = mutableStateOf<String?>(null)
    val selectedKeywordIndex = mutableIntStateOf(0)
    val recentSearchKeywords = mutableStateOf<List<String>>(emptyList())
    val selectedResource = mutableStateOf<LocalResourceEntity?>(null)
    val orderInfo = mutableStateOf<OrderInfo?>(null)
    val isPolling = mutableStateOf(false)
    var pendingOrderNo: String? =
        repository.session.securePreferences.getString("pending_payment_order_no", null)
    val paymentResult = mutableStateOf<String?>(null)
    val showPaymentDialog = mutableStateOf(false)
    val memberPlans = mutableStateOf<Any?>(emptyList<Any>())
    val isLoadingPlans = mutableStateOf(false)
    val selectedPlanIndex = mutableIntStateOf(0)
    val amapKey = mutableStateOf<String?>(null)
    // Collector and strategy-search screens.
    /** Merchants found so far by the running strategy search, batch after batch. */
    val contactItems = mutableStateListOf<LocalResourceEntity>()
    /** True once a stop was requested, so it is asked only once. */
    val actionTarget = mutableStateOf(false)
    val isSubmitting = mutableStateOf(false)
    /** The task the last strategy search wrote to. */
    val activeTaskId = mutableStateOf<String?>(null)
    fun createCollection(spec: SearchSpec) { viewModelScope.launch { runCreateCollection(spec) } }
    fun getSearchQuery(strategy: SearchStrategy): SearchSpec = searchSpecFor(strategy)
    fun updateSpec(strategy: SearchStrategy, spec: SearchSpec) = saveSearchSpec(strategy, spec)
    suspend fun applyStrategyResults(batch: List<LocalResourceEntity>) = appendBatch(batch)
    fun startStrategyCollection(strategy: SearchStrategy) {
        if (isPaying.value) return
        initialized.set(false)
        actionTarget.value = false
        activeTaskId.value = null
        isPaying.value = true
        isSubmitting.value = true
        viewModelScope.launch { runStrategyCollection(this@DalmeroViewModel, searchSpecFor(strategy), strategy) }
    }
    val isPreparingAmap = mutableStateOf(false)
    val amapError = mutableStateOf<String?>(null)

    // Account, membership, update and feedback jobs: the split files' bodies, launched here.
    val paymentChannels = mutableStateOf<PaymentChannelsResponse?>(null)
    /** The verified activation code's preview; the activation dialog is up while isLoggingIn. */
    val sharedTarget = mutableStateOf<ActivationVerifyResponse?>(null)
    val isLoggingIn = mutableStateOf(false)
    val isForcedUpdate = derivedStateOf { updateInfo.value?.mode == "FORCED" }
    val isDownloading = mutableStateOf(false)
    val downloadProgress = mutableStateOf<UpdateDownloadProgress?>(null)
    /** Set by the activity on screen; without one the pay SDK is skipped and the order is only confirmed with the server. */
    var paymentLauncher: PaymentLauncher? = null

    /** Settings logout: the server call first, the session is cleared only when it succeeds. */
    fun logout() { viewModelScope.launch { serverLogout() } }
    fun sendAccountDeleteCode() = launchWork({ sendAccountDeleteCodeRequest() }, "验证码发送失败")
    fun deleteAccount(code: String) { viewModelScope.launch { runDeleteAccount(code) } }
    fun sendMobileChangeCode(mobile: String) = launchWork({ sendMobileChangeCodeRequest(mobile) }, "验证码发送失败")
    fun changeMobile(mobile: String, code: String) { viewModelScope.launch { runChangeMobile(mobile, code) } }
    fun updateNickname(nickname: String) { viewModelScope.launch { updateNicknameBody(nickname) } }
    fun updateAvatar(uri: Uri) { viewModelScope.launch { updateAvatarRequest(this@DalmeroViewModel, uri) } }
    fun verifyActivation(code: String) { viewModelScope.launch { verifyActivationBody(code) } }
    fun redeemActivation(code: String) { viewModelScope.launch { RedeemActivationAction(this@DalmeroViewModel, code)() } }
    fun downloadAndInstallUpdate() { viewModelScope.launch { runDownloadAndInstallUpdate() } }
    fun prepareFeedbackImages(images: List<Uri>, onComplete: (List<Uri>) -> Unit) {
        viewModelScope.launch { PrepareFeedbackImagesAction(images, onComplete, this@DalmeroViewModel)() }
    }

    /** Creates the order, shows the pay SDK, keeps the order as pending and confirms it with the server. */
    fun buyPlan(planId: Long, channel: String) {
        viewModelScope.launch {
            orderInfo.value = null
            runBuyPlan(channel, planId)
            val order = orderInfo.value ?: return@launch
            val launcher = paymentLauncher
            // The SDK's answer is not trusted; only the server's order status counts, so the order is polled either way.
            if (launcher != null) withContext(Dispatchers.IO) { runCatching { LaunchAlipayPayment(launcher, order.payPayload.orEmpty())() } }
            savePendingPayment(order.orderNo)
            pollPayment(order.orderNo)
        }
    }

    init {
        if (bootState.value == BootState.MAIN) {
            refreshProfile(silent = true)
            checkVersion(silent = true)
            // An order saved before the app was closed is polled again on start, but only for a
            // signed-in user.
            val orderNo = pendingOrderNo
            if (orderNo != null) {
                pollPayment(orderNo)
            }
        }
    }

    val navHistory = ArrayDeque<Page>()

    /** 没有待领取的权益时直接执行后续动作。 */
    /** The guide's agree: consent is stored, the SDKs start and sign-in or the main screen follows. */
    fun startPrivacyGate() = AcceptPrivacyAction(this)()

    /** Clears what belonged to the previous session before another one starts. */
    fun resetState() {
        resetContacts()
        resources.clear()
        navHistory.clear()
        currentPage.value = LoadState.Home
        pendingOrderNo = null
        orderInfo.value = null
    }

    fun consumeBenefit(benefitType: String?, onConsumed: () -> Unit) {
        if (benefitType == null) {
            onConsumed()
        } else {
            viewModelScope.launch {
                // Exactly one unit is consumed; the follow-up runs only if that succeeds.
                runCatching { repository.consumeBenefit(benefitType, 1) }
                    .onSuccess { onConsumed() }
                    .onFailure { throwable -> handleError("权益领取失败", throwable) }
            }
        }
    }

    fun refreshProfile(silent: Boolean = false) {
        viewModelScope.launch {
            runCatching { repository.refreshProfile(false) }
                .onSuccess { user ->
                    profile.value = user
                    userInfo.value = repository.getCachedAvatarUri(user)
                }
                .onFailure { throwable ->
                    if (!silent) handleError("刷新失败，请稍后重试", throwable)
                }
        }
    }

    fun updateContactStatus(resourceId: String, status: String) {
        runMemberAction({ repository.updateContactStatus(resourceId, status) }, "联系状态已更新")
    }

    fun saveSearchSpec(strategy: SearchStrategy, spec: SearchSpec) {
        // The stored spec always carries the map task type and the strategy it is keyed by.
        searchSpecs[strategy] = spec.copy(taskType = TaskType.MAP, strategy = strategy)
    }

    fun checkVersion(silent: Boolean): Job = viewModelScope.launch {
        if (!silent) isChecking.value = true
        runCheckVersion(coldStart = silent)
        // The flag is reset even in silent mode, where it was never set.
        isChecking.value = false
    }

    /** The local logout of an expired session (HTTP 401); no server call. */
    fun sessionExpired() {
        val editor = repository.session.securePreferences.edit()
        // This clears every secure preference, the token and the saved pending order included.
        editor.clear()
        editor.apply()
        repository.profileState.value = null
        resetContacts()
        errorMessage.value = "登录已失效，请重新登录"
        bootState.value = BootState.LOGIN
        profile.value = null
        userInfo.value = null
        navHistory.clear()
        currentPage.value = LoadState.Home
    }

    fun handleError(fallbackMessage: String?, throwable: Throwable) {
        // A 401 ends the session at once, and no message from the response is shown.
        if (throwable is HttpException && throwable.code() == 401) {
            sessionExpired()
            return
        }
        /* 优先展示服务端错误体里的 message 字段 */
        val serverMessage = if (throwable is HttpException) {
            // An empty or non-JSON error body throws inside runCatching and yields null, so the
            // next message in line is used.
            runCatching {
                val body = throwable.response()?.errorBody()?.string()
                JSONObject(body ?: "").optString("message").ifBlank { null }
            }.getOrNull()
        } else {
            null
        }
        // The fallback is shown only when the exception has no message of its own.
        errorMessage.value = serverMessage ?: throwable.message ?: fallbackMessage
    }

    fun launchWork(block: suspend () -> Unit, errorMessage: String?) {
        viewModelScope.launch {
            isBusy.value = true
            runCatching { block() }
                .onFailure { throwable -> handleError(errorMessage, throwable) }
            isBusy.value = false
        }
    }

    fun loadContacts(
        refresh: Boolean,
        keyword: String,
        contactStatus: String,
        province: String,
        city: String,
        district: String,
        loadMore: Boolean,
    ) {
        // While a load is running, non-refresh calls are dropped, not queued. A refresh always
        // goes ahead and supersedes the running request.
        if (isLoadingContacts.value && !refresh) return
        // Each call takes a new id, and only the call holding the latest id may change the list or
        // the loading flags, so a slow earlier response cannot overwrite a newer one.
        val requestId = ++contactsRequestId
        viewModelScope.launch {
            val queryKey = listOf(keyword.trim(), contactStatus, province, city, district).joinToString("\u0001")
            // Load-more is skipped once all rows are in, or when the filters differ from those of
            // the last successful load, so pages of two different queries never mix.
            if (loadMore && contactsLoaded && (!hasMoreContacts || queryKey != contactsQueryKey)) return@launch
            if (loadMore) isLoadingMoreContacts.value = true else isLoadingContacts.value = true
            // After page 2 has loaded, load-more asks for page 3; any other load restarts at page
            // 1.
            val pageNo = if (loadMore) contactPageNo.intValue + 1 else 1
            runCatching {
                repository.contacts(keyword, contactStatus, province, city, district, pageNo - 1) to
                    repository.contactCount(keyword, contactStatus, province, city, district)
            }.onSuccess { (items, total) ->
                if (requestId != contactsRequestId) return@onSuccess
                if (!loadMore) contacts.clear()
                contacts.addAll(items)
                contactTotal.intValue = total
                contactPageNo.intValue = pageNo
                contactsLoaded = true
                // With 40 rows held and a total of 45 there is more to load; at 45 of 45 there is
                // not.
                hasMoreContacts = contacts.size < total
                contactsQueryKey = queryKey
                contactsError.value = null
            }.onFailure { throwable ->
                if (requestId == contactsRequestId) contactsError.value = throwable.message
                // This runs even for a superseded request, so a 401 still logs the user out.
                handleError(null, throwable)
            }
            // A superseded request leaves the flags alone; the newer request clears them when it
            // finishes.
            if (requestId == contactsRequestId) {
                isLoadingContacts.value = false
                isLoadingMoreContacts.value = false
            }
        }
    }

    fun loadResources(
        taskId: String,
        refresh: Boolean = false,
        keyword: String = "",
        loadMore: Boolean = false,
        hasPhoneOnly: Boolean = false,
        merchantTypes: Set<String> = emptySet(),
        phoneType: String = "",
    ) {
        // Single-flight: a call made while resources are loading is ignored.
        if (isLoadingResources.value) return
        isLoadingResources.value = true
        // Load-more asks for the page after the rows held; any other load restarts at page 0.
        if (loadMore) retryCount = resources.size / 100
        viewModelScope.launch { loadResourcePage(refresh || !loadMore, false, taskId, keyword, false, merchantTypes, phoneType) }
    }

    fun pushPage(page: Page) {
        // Re-pushing the current page is ignored, so the stack never holds back-to-back
        // duplicates.
        if (page == currentPage.value) return
        navHistory.addLast(currentPage.value)
        currentPage.value = page
    }

    fun popPage() {
        if (currentPage.value == LoadState.Home) return
        // Home is the root: popping from it does nothing, and an empty stack falls back to it.
        currentPage.value = navHistory.removeLastOrNull() ?: LoadState.Home
    }

    fun savePendingPayment(orderNo: String) {
        pendingOrderNo = orderNo
        // The order number is persisted so that init can resume polling after a restart.
        val editor = repository.session.securePreferences.edit()
        editor.putString("pending_payment_order_no", orderNo)
        editor.apply()
    }

    fun finishPayment(message: String?) {
        orderInfo.value = null
        pendingOrderNo = null
        repository.clearPendingPaymentOrder()
        errorMessage.value = message
    }

    /** The legal pages are served beside the API. */
    private fun protocolUrl(type: String): String = container.baseUrl + "v1/legal/" + type

    fun openProtocolPage(type: String, title: String?) {
        runCatching { protocolUrl(type) }
            .onSuccess { url -> pageRequest.value = LegalPageState(title = title.orEmpty(), url = url) }
            .onFailure { throwable -> handleError("协议页面打开失败", throwable) }
    }

    fun pollPayment(orderNo: String) {
        // At most one poll runs; starting a new one cancels the previous.
        pollJob?.cancel()
        // The extension confirms the order, then polls it a bounded number of times.
        pollJob = viewModelScope.launch { confirmAndPollPayment(orderNo) }
    }

    fun prepareAmap() {
        // Does nothing when a key is already held or a fetch is running.
        if (!amapKey.value.isNullOrBlank() || isPreparingAmap.value) return
        viewModelScope.launch {
            isPreparingAmap.value = true
            runCatching { repository.prepareAmap() }
                .onSuccess { key ->
                    amapKey.value = key
                    amapError.value = null
                }
                .onFailure { throwable -> amapError.value = throwable.message }
            isPreparingAmap.value = false
        }
    }

    // The membership-gated action runs; onFailure opens the membership prompt.
    fun requestContactAction(resourceId: String, onSuccess: (LocalResourceEntity) -> Unit, onFailure: () -> Unit) {
        viewModelScope.launch { RequestContactAction(this@DalmeroViewModel, resourceId, onSuccess, onFailure)() }
    }

    fun requestCustomerAction(resourceId: String, onSuccess: (LocalResourceEntity) -> Unit, onFailure: () -> Unit) {
        viewModelScope.launch { gatedCustomerAction(resourceId, onSuccess, onFailure) }
    }

    fun resetContacts() {
        // Bumping the id makes any in-flight contacts response be discarded after the reset.
        contactsRequestId++
        contacts.clear()
        contactTotal.intValue = 0
        contactPageNo.intValue = 0
        contactsError.value = null
        contactsLoaded = false
        hasMoreContacts = true
        contactsQueryKey = ""
        isLoadingContacts.value = false
        isLoadingMoreContacts.value = false
    }

    fun runMemberAction(action: suspend () -> Unit, successMessage: String?) {
        viewModelScope.launch { gatedMemberAction(action, successMessage) }
    }

    fun selectPaymentChannel(channel: String) {
        errorMessage.value = if (channel == "ALIPAY") "暂不支持支付宝购买" else "暂不支持微信购买"
    }

    fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
        isPolling.value = false
    }

    fun searchSpecFor(strategy: SearchStrategy): SearchSpec =
        searchSpecs[strategy] ?: SearchSpec(
            TaskType.MAP,
            "",
            "",
            "",
            "",
            strategy = strategy,
            phonePreference = if (strategy == SearchStrategy.MOBILE_FIRST) PhonePreference.MOBILE else PhonePreference.ANY,
        )

    // Workbench, customer and contact-book members.
    val loadedCount = mutableIntStateOf(0)
    var retryCount = 0
    /** True while the contact book must be loaded again (nothing loaded yet, or imports since). */
    var firstLoad: Boolean
        get() = !contactsLoaded
        set(value) { contactsLoaded = !value }

    fun deleteTask(taskId: String) { viewModelScope.launch { runDeleteTask(taskId) } }
    fun deleteResource(resourceId: String) = launchWork({ runDeleteResource(resourceId) }, "资源删除失败")
    fun openResource(resourceId: String, taskId: String) = launchWork({ openResourceNow(resourceId, taskId) }, "客户详情加载失败")
    fun updateResourceNote(resourceId: String, note: String) =
        launchWork({ require(note.length <= 300) { "备注最多300字" }; updateResourceNoteBody(resourceId, note) }, "备注保存失败")
    fun markResourceContacted(resourceId: String) { viewModelScope.launch { markContactedNow(resourceId) } }
    fun markResourceImported(resourceId: String) { viewModelScope.launch { markImportedNow(resourceId) } }

    fun requestMemberAccess(onAllowed: () -> Unit, onMembershipRequired: () -> Unit) {
        viewModelScope.launch { gatedMemberAccess(onAllowed, onMembershipRequired) }
    }
    fun importContacts(taskId: String, keyword: String, contactedOnly: Boolean, importedOnly: Boolean, merchantTypes: Set<String>, phoneType: String?) =
        launchWork({ importContactsNow(taskId, keyword, contactedOnly, importedOnly, merchantTypes, phoneType) }, "导入通讯录失败")
    fun exportWithBenefit(taskId: String, uri: Uri) = launchWork({ exportWithBenefitNow(false, taskId, uri) }, "导出失败")
    fun openContact(resourceId: String) = launchWork({ openContactNow(resourceId) }, "客户详情加载失败")
    fun loadContactDetail(resourceId: String) { viewModelScope.launch { loadContactDetailNow(resourceId) } }
    fun updateContactNote(resourceId: String, note: String) =
        launchWork({ require(note.length <= 300) { "备注最多300字" }; updateContactNoteRequest(this, resourceId, note) }, "备注保存失败")
    fun deleteContacts(resourceIds: Collection<String>, onCompleted: (() -> Unit)?) { viewModelScope.launch { runDeleteContacts(resourceIds, onCompleted) } }

    private val singleJobs = mutableMapOf<String, Job>()

    /** Starts [block] unless the job started under [key] is still running. */
    fun launchSingle(key: String, block: suspend () -> Unit) {
        if (singleJobs[key]?.isActive == true) return
        singleJobs[key] = viewModelScope.launch { block() }
    }

    /** Consumes one unit of [benefitType] (nothing when null) and runs [onConsumed] only if the backend allows it. */
    fun consumeAndRun(benefitType: String?, onConsumed: () -> Unit) = launchWork({
        val decision = benefitType?.let { repository.consumeBenefit(it, 1) }
        if (decision == null || decision.allowed) onConsumed() else errorMessage.value = decision.message
    }, "权益领取失败")

    /** Back from the WeChat pay app ([version] counts the returns, 0 before any): the pending order is confirmed again. */
    fun onWechatReturned(version: Int) {
        val orderNo = pendingOrderNo
        if (version > 0 && orderNo != null) pollPayment(orderNo)
    }
    fun updateSearch(strategy: SearchStrategy, spec: SearchSpec) = saveSearchSpec(strategy, spec)
    /** A finished strategy search's task on the workbench tab, its resources reloaded when [refresh]. */
    fun openTask(taskId: String, refresh: Boolean) {
        mainTab.value = MainTab.WORKBENCH
        loadResources(taskId, refresh = refresh)
    }
    /** Back from a strategy search's progress page to its form; the run's task is let go. */
    fun resetTask() {
        activeTaskId.value = null
        popPage()
    }
    fun onChannelUnavailable(channel: String) = selectPaymentChannel(channel)
    /** Messages of a customer action that can't be carried out (contact detail, resource detail, task list). */
    fun changeContactStrategy(message: String) { errorMessage.value = message }
    fun setResourceStrategy(message: String) { errorMessage.value = message }
    fun updateStrategy(message: String) { errorMessage.value = message }
    /** Loads a task's resource list from its first page; rows always come from the local database ([fromLocal]). */
    fun loadTaskDetail(taskId: String, fromLocal: Boolean) = loadResources(taskId, refresh = true)
    /** The update-check flag as launchWork (LaunchWork.kt) sets it around its work. */
    var loadingCheck: Boolean
        get() = isChecking.value
        set(value) { isChecking.value = value }
    /** Shows [message] in the app's snackbar. */
    fun showMessage(message: String) { errorMessage.value = message }
    val isWorking get() = isBusy
    /** The contact book: the rows held, and the total the list pages towards. */
    val loadedResources get() = contacts
    val pageIndex get() = contactTotal
    val totalCount get() = contactTotal
    /** The membership-gated contact action: [onAllowed] gets the record, [onRefused] opens the prompt. */
    fun withContactAccess(resourceId: String, onAllowed: (LocalResourceEntity) -> Unit, onRefused: () -> Unit) =
        requestContactAction(resourceId, onAllowed, onRefused)
    /** Loads the next contact page with the filters of the last load. */
    fun loadNextPage() {
        val query = contactsQueryKey.split('\u0001')
        if (query.size == 5) loadContacts(false, query[0], query[1], query[2], query[3], query[4], true)
    }
    /** A task's merchant list: [page] is the page the next non-refresh load asks for. */
    val loading get() = isLoadingResources
    val items get() = resources
    val page = mutableIntStateOf(0)
    fun loadMerchants(
        taskId: String, refresh: Boolean = false, keyword: String, contactedOnly: Boolean, importedOnly: Boolean,
        merchantTypes: Set<String>, phoneType: String,
    ) {
        if (isLoadingResources.value) return
        isLoadingResources.value = true
        if (refresh) page.intValue = 0
        retryCount = page.intValue
        viewModelScope.launch {
            loadResourcePage(refresh, contactedOnly, taskId, keyword, importedOnly, merchantTypes, phoneType)
            // A failed page rolls retryCount back, and the page counter with it.
            page.intValue = retryCount
        }
    }
    fun loadContacts(
        taskId: String, refresh: Boolean, keyword: String, contactedOnly: Boolean, importedOnly: Boolean,
        merchantTypes: Set<String>, phoneType: String,
    ) = loadMerchants(taskId, refresh, keyword, contactedOnly, importedOnly, merchantTypes, phoneType)
    fun updateDraft(strategy: SearchStrategy, spec: SearchSpec) = saveSearchSpec(strategy, spec)
    /** Runs [block]; shows [message] when it succeeds and the error when it fails. */
    fun launchWithMessage(block: suspend () -> Unit, message: String) =
        launchWork({ block(); showMessage(message) }, null)
    /** PrepareAmapAction's holder for the map-setup error: the one the collector page shows. */
    val locationInfo get() = amapError
    /** The strategy title bar's back when no search runs: the rows found are let go and the form is ready for a new task. */
    fun startTask() {
        contactItems.clear()
        resetTask()
    }
    /** The contact detail's back arrow: back to the page under it. */
    fun onContactDetailBack() = popPage()
}
