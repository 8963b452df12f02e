package com.dalmero.app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.material.icons.outlined.PhoneAndroid
import androidx.compose.material.icons.outlined.Policy
import androidx.compose.material.icons.outlined.Security
import androidx.compose.material.icons.outlined.SystemUpdate
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.wrapComposer
import com.dalmero.app.model.SearchStrategy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BodyText
import theme.TitleColor
import user.CollectionCompleteEvent
import user.LoadState
import user.NoEvent
import user.OpenMembership
import user.OpenSettings
import user.Page
import user.Refresh
import user.RootPage
import user.SearchStrategyEvent
import user.ShowActivation
import user.ShowAgreement
import user.ShowLegal
import user.TaskSelected
import pages.StrategyPage

/**
 * The screens ScreenContentLambda2 restarts. Those of other parts are hooks here, each showing its
 * title bar until the part that owns the screen fills the body.
 */
object SubScreens {
    /** 工作台 tab. */
    fun TaskListScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { WorkbenchScreen(viewModel) }

    /** 资源列表 of the task the current CollectionCompleteEvent page names. */
    fun ResourceCenterScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { (viewModel.currentPage.value as? CollectionCompleteEvent)?.let { ResourceListScreen(viewModel, it.taskId) } }

    /** Hook: the contacts part (import into the contact book) fills it. */
    fun ImportScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { PendingScreen("导入通讯录", viewModel::popPage) }

    /** 资源详情 of the resource the current ResourceDetailPage names. */
    fun MerchantScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { (viewModel.currentPage.value as? ResourceDetailPage)?.let { ResourceDetailScreen(viewModel, it.resourceId, it.taskId) } }

    /** The collector of the current TaskSelected page, through its restart lambda; a diamond member may change the province. */
    fun TaskDetailScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) {
        val page = viewModel.currentPage.value as? TaskSelected ?: return
        val profile = viewModel.profile.value
        val diamond = profile != null && app.crypto.CryptoUtils.isVipActive(profile) && profile.membershipLevel.equals("DIAMOND", ignoreCase = true)
        TaskDetailScreen(
            page.taskType, diamond, viewModel.amapKey.value, viewModel.isPreparingAmap.value, viewModel.amapError.value,
            SubPageRouterPrepareAmap(viewModel), SubPageRouterNavigateBack(viewModel), SubPageRouterCreateCollection(viewModel), changed,
        )(wrapComposer(composer), 0)
        // While the task collects: the collecting notice (SearchScreenLambdas.appBarTitle), which can't be dismissed.
        callComposable(composer) {
            if (viewModel.isBusy.value) androidx.compose.ui.window.Dialog(onDismissRequest = {}) { ListComposables.footerLambda(currentComposer, 0) }
        }
    }

    /** 会员中心: the title bar over MembershipContent (MembershipScreens.kt). */
    fun MembershipScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { MembershipScreen(viewModel) }

    /** How to use the strategy of the page on top (推荐搜索 when none): its header and tips (StrategyContent2). */
    fun SearchTipsScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) = callComposable(composer) {
        val strategy = when (val page = viewModel.currentPage.value) {
            is SearchStrategyEvent -> page.strategy
            is StrategyPage -> page.strategy
            else -> SearchStrategy.RECOMMENDED
        }
        Column(Modifier.fillMaxSize()) {
            TitledSection("搜索提示", viewModel::popPage)
            StrategyContent2(strategy, 0, 0)(currentComposer, 0)
            StrategyContent2(strategy, 0, 1)(currentComposer, 0)
        }
    }

    /** No page opens it and no given piece draws it: its title bar only. */
    fun OrderScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { PendingScreen("订单", viewModel::popPage) }

    /** The main screen: the current page, or the current tab above the bottom bar. */
    fun HomeContent(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { HomeScreen(viewModel) }
}

/** A page whose body another part provides: its title bar (with back where it has one). */
@Composable
private fun PendingScreen(title: String, onBack: (() -> Unit)?) {
    Column(Modifier.fillMaxSize()) {
        if (onBack != null) TitledSection(title, onBack) else Text(title, Modifier.padding(16.dp), fontSize = 22.sp, fontWeight = FontWeight.Bold)
    }
}

/** Shows the page the stack holds on top (the code's page objects, each by the screen opening it). */
@Composable
fun PageContent(viewModel: DalmeroViewModel, page: Page) {
    val composer = androidx.compose.runtime.currentComposer
    when (page) {
        NoEvent -> SubScreens.MembershipScreen(viewModel, composer, 0)
        is TaskSelected -> SubScreens.TaskDetailScreen(viewModel, composer, 0)
        is CollectionCompleteEvent -> ResourceListScreen(viewModel, page.taskId)
        Refresh -> MineScreens.MineSettingsScreen(viewModel, composer, 0)
        OpenSettings -> ProfileScreen(viewModel)
        OpenMembership -> TutorialContent(viewModel)
        ShowActivation -> AboutContent(viewModel)
        ShowAgreement -> PermissionsContent(viewModel)
        ShowLegal -> FeedbackScreen(viewModel)
        is SearchStrategyEvent -> StrategyScreenLambda(viewModel, page.strategy, 0, 0)(wrapComposer(composer), 0)
        is StrategyPage -> StrategyScreenLambda(viewModel, page.strategy, 0, 1)(wrapComposer(composer), 0)
        is ResourceDetailPage -> ResourceDetailScreen(viewModel, page.resourceId, page.taskId)
        is ContactDetailPage -> ContactDetailScreen(viewModel, page.resourceId)
        LoadState, RootPage -> Unit
        else -> PendingScreen("", viewModel::popPage)
    }
}

/** A page under one of ScreenContentLambda3's title bars ([bar] 3 about, 6 permissions, 9 settings). */
@Composable
internal fun TitledPage(viewModel: DalmeroViewModel, bar: Int, content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit) =
    androidx.compose.material3.Scaffold(topBar = { ScreenContentLambda3(viewModel, bar).invoke(androidx.compose.runtime.currentComposer, 0) }, content = content)

/** 权限管理: the permission rows (SubScreenAction else), each opening the app's system settings. */
@Composable
fun PermissionsContent(viewModel: DalmeroViewModel) {
    val context = LocalContext.current
    TitledPage(viewModel, 6) { LazyColumn(Modifier.fillMaxSize().padding(it).padding(16.dp)) { SubScreenAction(context, 3)(androidx.compose.foundation.lazy.g_2(this)) } }
}

/** 新手使用教程: the steps of UiCallbacks kind 1 under the title of the Mine row that opens it. */
@Composable
fun TutorialContent(viewModel: DalmeroViewModel) {
    Column(Modifier.fillMaxSize()) {
        TitledSection("新手使用教程", viewModel::popPage)
        LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) { UiCallbacks(1)(this) }
    }
}

/** 关于我们: logo, name, version and the update check (HomeListContent else). */
@Composable
fun AboutContent(viewModel: DalmeroViewModel) =
    TitledPage(viewModel, 3) { HomeListContent(viewModel, 2).invoke(androidx.compose.foundation.layout.asU(it), androidx.compose.runtime.wrapComposer(androidx.compose.runtime.currentComposer), 0) }
