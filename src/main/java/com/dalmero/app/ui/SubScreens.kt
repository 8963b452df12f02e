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

    /** 资源列表 of the task the current CollectionCompleteEvent page names. */
    fun ResourceCenterScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { (viewModel.currentPage.value as? CollectionCompleteEvent)?.let { ResourceListScreen(viewModel, it.taskId) } }

    /** Hook: the contacts part (import into the contact book) fills it. */
    fun ImportScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { PendingScreen("导入通讯录", viewModel::popPage) }

    /** 资源详情 of the resource the current ResourceDetailPage names. */
    fun MerchantScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { (viewModel.currentPage.value as? ResourceDetailPage)?.let { ResourceDetailScreen(viewModel, it.resourceId, it.taskId) } }

    /** The collector of the current TaskSelected page. */
    fun TaskDetailScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { (viewModel.currentPage.value as? TaskSelected)?.let { CollectorScreen(viewModel, it.taskType) } }

    /** 会员中心. Hook: the membership part fills it. */
    fun MembershipScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { MembershipScreen(viewModel) }

    /** Hook: the strategy-search part fills it. */
    fun SearchTipsScreen(viewModel: DalmeroViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { PendingScreen("搜索提示", viewModel::popPage) }

    /** Hook: the membership part fills it. */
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

private val Card = RoundedCornerShape(12.dp)

/** A titled white card of rows. */
@Composable
private fun SettingsCard(title: String, rows: @Composable () -> Unit) {
    Text(title, Modifier.padding(top = 16.dp, bottom = 8.dp), color = BodyText, fontSize = 13.sp)
    Column(Modifier.fillMaxWidth().clip(Card).background(Color.White)) { rows() }
}

/** 权限管理 (SubScreenAction else): what each permission is for, and the system settings of the app. */
@Composable
fun PermissionsContent(viewModel: DalmeroViewModel) {
    val context = LocalContext.current
    val items = listOf(
        "定位权限" to "用于附近商家和地图定位",
        "文件权限" to "用于保存导出文件",
        "电话权限" to "优先使用系统拨号页，无需直接拨出",
    )
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F7FA))) {
        TitledSection("权限管理", act(viewModel, 19))
        LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            items(items, key = { it.first }) { (title, purpose) ->
                Row(Modifier.fillMaxWidth().clip(Card).background(Color.White).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(title, color = TitleColor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                        Text(purpose, color = BodyText, fontSize = 12.sp)
                    }
                    OutlinedButton(onClick = { SettingsOrStateAction(context, 0).invoke() }) { Text("去设置") }
                }
            }
        }
    }
}

/** 新手使用教程: the four steps of UiCallbacks kind 1. */
@Composable
fun TutorialContent(viewModel: DalmeroViewModel) {
    val steps = listOf(
        Triple("1", "选择找客方式", "可使用地图找客、附近商家、智能扫楼，也可按企业名称、地址、商户类型等搜索策略精准查找。"),
        Triple("2", "设置采集条件", "选择地区、行业、地图中心或楼宇，预览结果后开始采集。"),
        Triple("3", "管理客户资源", "数据保存在本机工作台，可筛选、编辑、删除并每次加载100条。"),
        Triple("4", "使用会员权益", "开通会员后可查看完整电话、导航、导出并导入通讯录。"),
    )
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F7FA))) {
        TitledSection("新手使用教程", viewModel::popPage)
        LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            items(steps) { (number, title, description) ->
                Column(Modifier.fillMaxWidth().clip(Card).background(Color.White).padding(16.dp)) {
                    Text("$number. $title", color = TitleColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Text(description, Modifier.padding(top = 4.dp), color = BodyText, fontSize = 13.sp)
                }
            }
        }
    }
}

/** 关于我们 (HomeListContent else): logo, name, version and the update check. */
@Composable
fun AboutContent(viewModel: DalmeroViewModel) {
    Column(Modifier.fillMaxSize()) {
        TitledSection("关于我们", act(viewModel, 13))
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painterResource(2131230720), "客源多多助手图标", Modifier.size(76.dp).clip(RoundedCornerShape(12.dp)))
            Spacer(Modifier.height(16.dp))
            Text("客源多多助手", fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Text("当前版本 1.0.0", color = BodyText)
            Spacer(Modifier.height(32.dp))
            Button(onClick = act(viewModel, 14), modifier = Modifier.fillMaxWidth()) { Text("检查更新") }
        }
    }
}
