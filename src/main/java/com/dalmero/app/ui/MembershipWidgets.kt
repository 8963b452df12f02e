package com.dalmero.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.m
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.packed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AccentColor
import theme.AppColors
import theme.BodyText
import theme.BorderColor
import theme.TitleColor
import user.MembershipInfo
import user.UserProfile

// The member centre's pieces that MembershipContent draws between its own nodes, and the list and
// panel that host it.

/** The profile's member level as the status card names it: the plan it holds. */
val UserProfile.levelName: String? get() = membershipPlan
val UserProfile.expireTime: String? get() = membershipExpireAt
val UserProfile.permanent: Boolean get() = lifetime

/** A plan card's content is CardContentRenderer's plan kind. */
typealias PlanCardContent = CardContentRenderer

/** The plans the comparison table shows, provided by MembershipPlanPanel. */
private val LocalMembershipPlans = compositionLocalOf { emptyList<MembershipInfo>() }

object MembershipSections {
    /** The status card's second line: lifetime membership or the expiry time. */
    @JvmStatic fun expiryText(expireTime: String?, permanent: Boolean): String =
        if (permanent) "永久有效" else "到期时间 " + expireTime.orEmpty()

    /** A section title with, at its end, a smaller note ([default] bit 1: no note). */
    @JvmStatic fun sectionHeader(title: String, note: String?, composer: Any, changed: Int, default: Int) = callComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(top = 18.dp, bottom = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = TitleColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            val shown = if (default and 2 != 0) null else note
            if (shown != null) Text(shown, color = BodyText, fontSize = 12.sp)
        }
    }
}

object MembershipStyle {
    /** The colour of a plan level: the hues MembershipInfo.color names. */
    @JvmStatic fun levelColor(level: String): Long =
        MembershipWidgets.parseColor(if (level == "DIAMOND") "#7B61FF" else if (level == "SVIP") "#E8A33D" else "#2F80ED")
}

object MembershipLambdas {
    /** The purchase button's label. */
    val purchaseButton: @Composable RowScope.() -> Unit = { Text("立即开通", fontSize = 16.sp, fontWeight = FontWeight.Bold) }
}

object MembershipWidgets {
    /** "#RRGGBB" (or "#AARRGGBB") as a colour's Long; other text gets the app's primary. */
    @JvmStatic fun parseColor(color: String): Long =
        runCatching { Color(android.graphics.Color.parseColor(color)).packed() }.getOrDefault(AppColors.primary)

    /** One payment channel: a card holding PaymentStatusCard; a tap runs [onClick] unless the channels are still loading. */
    @JvmStatic fun paymentOption(
        title: String, badge: String, selected: Boolean, available: Boolean, checking: Boolean, onClick: () -> Unit,
        composer: Any, changed: Int,
    ) {
        val content = androidx.compose.runtime.internal.g_2.b(
            composer, -1182420212, PaymentStatusCard(badge, selected, available, onClick, checking, title),
        )
        callComposable(composer) {
            Card(
                Modifier.fillMaxWidth().clickable(enabled = !checking, onClick = onClick),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                border = BorderStroke(if (selected) 1.5.dp else 1.dp, if (selected) AccentColor else BorderColor),
            ) { content(this, currentComposer, 0) }
        }
    }

    /** 权益对比: the header row and one row per benefit, one column per level, from the plans on show. */
    @JvmStatic fun benefitsTable(composer: Any, changed: Int) = callComposable(composer) {
        val plans = LocalMembershipPlans.current
        val columns = listOf("VIP", "SVIP", "DIAMOND").map { level -> plans.firstOrNull { it.level == level }?.benefits }
        fun limit(value: Int?) = value?.toString() ?: "不限"
        val rows = listOf<Pair<String, (user.BenefitLimits) -> String>>(
            "每日拨号" to { limit(it.dialDailyLimit) },
            "每日短信" to { limit(it.smsDailyLimit) },
            "每日导入" to { limit(it.bulkImportDailyLimit) },
            "每日导出" to { limit(it.exportDailyLimit) },
            "区县搜索" to { if (it.countySearch) "✓" else "—" },
        ).map { (name, cell) -> listOf(name) + columns.map { b -> b?.let(cell) ?: "—" } }
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
            CardContentLambda(rows, 1)(this, m(currentComposer), 0)
        }
    }

    /** The footer under the table: the member service agreement, opened by [onClick]. */
    @JvmStatic fun serviceFooter(onClick: () -> Any?, composer: Any, changed: Int) = callComposable(composer) {
        Text(
            "《会员服务协议》", Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp),
            color = AccentColor, fontSize = 12.sp, textAlign = TextAlign.Center,
        )
    }
}

/**
 * The member centre's body (MembershipContent's first slot) in a column, the plans it shows
 * provided to its comparison table.
 */
@Composable
fun MembershipPlanPanel(
    isMember: Boolean, profile: MutableState<*>, selectedPlanId: MutableState<*>, plans: MutableState<*>,
    selectedChannel: MutableState<*>, paymentChannels: MutableState<*>, viewModel: DalmeroViewModel,
    agreed: MutableState<Boolean>, loading: MutableState<Boolean>,
) {
    val body = MembershipContent(
        isMember, asA0(profile), asA0(selectedPlanId), asA0(plans), asA0(selectedChannel), asA0(paymentChannels),
        viewModel, asA0(agreed), asA0(loading), 0,
    )
    val shown = (plans.value as? List<*>).orEmpty().filterIsInstance<MembershipInfo>()
    CompositionLocalProvider(LocalMembershipPlans provides shown) {
        Column(Modifier.fillMaxWidth()) { body(this, m(currentComposer), 0) }
    }
}

/** The member page's list (MembershipContent's second slot): MembershipPlansContent over its untyped states. */
@Suppress("UNCHECKED_CAST")
class MembershipList(
    isMember: Boolean, profile: MutableState<*>, selectedPlanId: MutableState<*>, plans: MutableState<*>,
    selectedChannel: MutableState<*>, paymentChannels: MutableState<*>, viewModel: DalmeroViewModel,
    agreed: MutableState<*>, loading: MutableState<*>,
) : (LazyListScope) -> Unit by MembershipPlansContent(
    isMember, profile, selectedPlanId, plans, selectedChannel, paymentChannels, viewModel,
    agreed as MutableState<Boolean>, loading as MutableState<Boolean>,
)
