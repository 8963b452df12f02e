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

    /** 资源列表 of a task. Hook: the resource-list part fills it. */
    fun ResourceCenterScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { PendingScreen("资源列表", act(viewModel, 22)) }

    /** Hook: the contacts part (import into the contact book) fills it. */
    fun ImportScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { PendingScreen("导入通讯录", viewModel::popPage) }

    /** Hook: the resource-list part fills it. */
    fun MerchantScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { PendingScreen("商户", viewModel::popPage) }

    /** The collector of the current TaskSelected page. */
    fun TaskDetailScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { (viewModel.currentPage.value as? TaskSelected)?.let { CollectorScreen(viewModel, it.taskType) } }

    /** 会员中心: the title bar over MembershipContent (MembershipScreens.kt). */
    fun MembershipScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { MembershipScreen(viewModel) }

    /** Hook: the strategy-search part fills it. */
    fun SearchTipsScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { PendingScreen("搜索提示", viewModel::popPage) }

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
        is TaskSelected -> CollectorScreen(viewModel, page.taskType)
        is CollectionCompleteEvent -> ResourceListScreen(viewModel, page.taskId)
        Refresh -> MineScreens.MineSettingsScreen(viewModel, composer, 0)
        OpenSettings -> ProfileScreen(viewModel)
        OpenMembership -> TutorialContent(viewModel)
        ShowActivation -> AboutContent(viewModel)
        ShowAgreement -> PermissionsContent(viewModel)
        ShowLegal -> FeedbackScreen(viewModel)
        is SearchStrategyEvent -> StrategySearchScreen(viewModel, page.strategy)
        is StrategyPage -> StrategyResultScreen(viewModel, page.strategy)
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
