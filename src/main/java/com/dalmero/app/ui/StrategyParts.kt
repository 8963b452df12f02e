package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.*
import com.dalmero.app.data.local.ChinaRegion
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.PhonePreference
import com.dalmero.app.model.SearchStrategy
import theme.AccentColor
import theme.BodyText
import theme.BrandAccentSoft
import theme.TitleColor

// The strategy-search pieces the compiled form and progress list call.

/** A strategy's key in the progress list. */
val SearchStrategy.id: String get() = name

/** What one strategy of an automatic run brought: new rows stored, rows skipped and why, rows completed in depth. */
data class StrategyResult(val added: Int, val skipped: Int, val skipReason: String?, val deepCompleted: Int)

private val RoundCard = RoundedCornerShape(12.dp)

/** The form's field label for [strategy] (as SearchHintComposable kind 0). */
private fun fieldLabel(strategy: SearchStrategy) = when (strategy) {
    SearchStrategy.COMPANY_NAME -> "企业名称"
    SearchStrategy.ADDRESS -> "地址关键词"
    else -> "行业关键词"
}

/** The strategy header: its icon, title and description (HomeScreenLambda case 5). */
fun StrategyContent(strategy: SearchStrategy, composer: Composer, changed: Int) = callComposable(composer) {
    HomeScreenLambda(5, strategyItems.first { it.strategy == strategy }, strategy)(Unit, currentComposer, 0)
}

/** How to use [strategy]. */
fun StrategyTips(strategy: SearchStrategy, composer: Composer, changed: Int) = callComposable(composer) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("使用提示", color = TitleColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        listOf("先选择地区，再输入${fieldLabel(strategy)}", strategy.shortDescription, "采集结果自动保存到工作台").forEach {
            Text("· $it", Modifier.padding(top = 4.dp), color = BodyText, fontSize = 12.sp)
        }
    }
}

/** The form's first row: the strategy header on the brand's soft colour. */
@Composable
fun StrategyBadge(strategy: SearchStrategy) {
    Column(Modifier.fillMaxWidth().padding(16.dp).background(BrandAccentSoft, RoundCard)) {
        StrategyContent(strategy, currentComposer, 0)
    }
}

/** The form's last row: the tips. */
@Composable
fun StrategyFooter(strategy: SearchStrategy) = StrategyTips(strategy, currentComposer, 0)

/** A strategy's place in a run: numbered, filled while it runs, dimmed while it waits. */
fun StrategyChip(strategy: SearchStrategy, index: Int, selected: Boolean, enabled: Boolean, composer: Composer, changed: Int) =
    callComposable(composer) {
        Text(
            "${index + 1}. ${strategy.title}",
            Modifier.background(if (selected) BrandAccentSoft else Color.White, RoundedCornerShape(16.dp))
                .border(1.dp, if (selected) AccentColor else CardBorderColor, RoundedCornerShape(16.dp))
                .padding(horizontal = 10.dp, vertical = 5.dp),
            color = if (selected) AccentColor else if (enabled) TitleColor else BodyText,
            fontSize = 12.sp,
        )
    }

/** A stored merchant as a chip: name and phone; the phone only for a member. */
@Composable
fun LocalResourceChip(item: LocalResourceEntity, member: Boolean) {
    Text(
        item.name + " · " + if (member) item.phoneMasked else "开通会员查看电话",
        Modifier.background(Color.White, RoundedCornerShape(8.dp)).padding(horizontal = 10.dp, vertical = 6.dp),
        color = TitleColor, fontSize = 12.sp, maxLines = 1,
    )
}

/** The run's head: the strategy started from, how many strategies are done, and the run's state. */
@Composable
fun StrategyRoundSummary(
    strategy: SearchStrategy,
    rows: List<Pair<SearchStrategy, StrategyResult?>>,
    running: Boolean,
    stopping: Boolean,
) {
    val done = rows.count { it.second != null }
    val state = if (stopping) "正在停止" else if (running) "运行中" else "未运行"
    Column(Modifier.fillMaxWidth().padding(16.dp).background(Color.White, RoundCard).padding(16.dp)) {
        Text("自动跑策略 · 从「${strategy.title}」开始", color = TitleColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(
            "$state · 已完成 $done/${rows.size} 条策略 · 新增 ${rows.sumOf { it.second?.added ?: 0 }} 条",
            Modifier.padding(top = 4.dp), color = BodyText, fontSize = 13.sp,
        )
    }
}

/** One strategy's row of a run: waiting, or its counts; expanded also shows the skip reason and the description. */
@Composable
fun StrategyResultCard(strategy: SearchStrategy, result: StrategyResult?, expanded: Boolean) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).background(Color.White, RoundCard).padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(strategy.title, Modifier.weight(1f), color = TitleColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(if (result == null) "等待中" else "新增 ${result.added}", color = AccentColor, fontSize = 13.sp)
        }
        if (result != null) {
            Text("跳过 ${result.skipped} · 深度补全 ${result.deepCompleted}", color = BodyText, fontSize = 12.sp)
            if (expanded) result.skipReason?.let { Text("跳过原因：$it", color = BodyText, fontSize = 12.sp) }
        }
        if (expanded) Text(strategy.shortDescription, color = BodyText, fontSize = 12.sp)
    }
}

/** The icon of [strategy]'s card. */
internal fun strategyIcon(strategy: SearchStrategy) = with(androidx.compose.material.icons.Icons.Filled) {
    when (strategy) {
        SearchStrategy.RECOMMENDED -> Recommend
        SearchStrategy.COMPANY_NAME -> Business
        SearchStrategy.INDUSTRY -> Category
        SearchStrategy.ADDRESS -> LocationOn
        SearchStrategy.MOBILE_FIRST -> PhoneAndroid
        SearchStrategy.MORE_RESULTS -> TravelExplore
        SearchStrategy.FACTORY -> Factory
        SearchStrategy.INDIVIDUAL -> Storefront
        SearchStrategy.BUSINESS -> Domain
    }
}

/** The surface of the collecting notice (SearchScreenLambdas.appBarTitle): the spinner and its two lines. */
object SurfaceContent {
    val lambda: @Composable () -> Unit = { SearchScreenLambdas.loadingColumn() }
}

/** The region tree the strategy form picks from (provinces with their cities and districts). */
typealias PCD = List<ChinaRegion>

/** The options of one region level (a province's cities, a city's districts). */
typealias PC = List<ChinaRegion>

/** The label of the strategy form's search button. */
object ButtonLabel {
    val content: @Composable RowScope.() -> Unit = { Text("开始搜索") }
}

/** The strategy form's phone choice: any number, mobiles only or landlines only; a tap saves it in the draft. */
@Composable
fun ContactActionsContent(draft: SearchSpec, phonePreference: PhonePreference, strategy: SearchStrategy, viewModel: DalmeroViewModel) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("号码类型", color = TitleColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PhonePreference.entries.forEach { option ->
                FilterChip(
                    selected = option == phonePreference,
                    onClick = { viewModel.updateSpec(strategy, draft.copy(phonePreference = option)) },
                    label = { Text(when (option) { PhonePreference.MOBILE -> "手机"; PhonePreference.LANDLINE -> "座机"; else -> "不限" }) },
                )
            }
        }
    }
}
