package com.dalmero.app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import user.BenefitLimits
import user.MembershipInfo
import java.util.Locale

/** 会员中心: the member status, the plans, the payment channel, the agreement and the purchase. */
@Composable
fun SubScreens.MembershipScreen(viewModel: DalmeroViewModel) {
    LaunchedEffect(Unit) { MembershipScreenEffect(viewModel)(this) }
    val plans = (viewModel.memberPlans.value as? List<*>).orEmpty().filterIsInstance<MembershipInfo>()
    val selectedPlanId = remember { mutableStateOf<Long?>(null) }
    val selectedChannel = remember { mutableStateOf<String?>(null) }
    val agreed = remember { mutableStateOf(false) }
    val profile = viewModel.profile.value
    val channels = viewModel.paymentChannels.value
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp)) {
                        Text("当前会员状态", style = MaterialTheme.typography.labelMedium)
                        if (profile?.isMember == true) {
                            Text("${profile.membershipPlan ?: "会员"} · 已开通", fontWeight = FontWeight.Bold)
                            Text(if (profile.lifetime) "永久" else profile.membershipExpireAt.orEmpty())
                        } else {
                            Text("暂未开通会员", fontWeight = FontWeight.Bold)
                            Text("开通后即可使用会员服务")
                        }
                    }
                }
            }
            item { Text("选择会员套餐", fontWeight = FontWeight.Bold) }
            items(plans, key = { it.id }) { plan -> PlanCard(plan, selectedPlanId.value == plan.id) { selectedPlanId.value = plan.id } }
            item {
                Text("支付方式", fontWeight = FontWeight.Bold)
                Text("安全支付，成功后自动开通", style = MaterialTheme.typography.bodySmall)
                if (channels == null) Text("正在检测支付配置", style = MaterialTheme.typography.bodySmall)
                listOf("ALIPAY" to "支付宝购买", "WECHAT" to "微信购买").forEach { (channel, label) ->
                    val state = if (channel == "ALIPAY") channels?.alipay else channels?.wechat
                    // An unavailable channel is not selected; the view model tells why.
                    val select = { if (state?.available == true) selectedChannel.value = channel else viewModel.selectPaymentChannel(channel) }
                    Row(Modifier.fillMaxWidth().clickable(onClick = select), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = selectedChannel.value == channel, onClick = select)
                        Text(label)
                        if (state != null && !state.available) Text("  暂不可用", style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = agreed.value, onCheckedChange = { agreed.value = it })
                    Text("我已阅读并同意", Modifier.clickable { agreed.value = !agreed.value })
                    TextButton(onClick = { viewModel.openProtocolPage("membership", "会员服务协议") }) { Text("《会员服务协议》") }
                }
                Button(
                    onClick = { viewModel.buyPlan(selectedPlanId.value!!, selectedChannel.value!!) },
                    enabled = agreed.value && selectedPlanId.value != null && selectedChannel.value != null && !viewModel.isPolling.value,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("立即开通") }
                TextButton(onClick = { openActivationDialog(viewModel) }) { Text("会员激活码") }
            }
            item { BenefitTable(plans) }
        }
        if (viewModel.isPolling.value) {
            Surface(Modifier.align(Alignment.Center), shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
                Row(Modifier.padding(24.dp), verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator()
                    Text("正在确认支付结果", Modifier.padding(start = 16.dp))
                }
            }
        }
    }
    if (viewModel.isLoggingIn.value) ActivationCodeDialog(viewModel)
}

/** One plan: its level title, price and validity; "推荐" on the recommended one. */
@Composable
private fun PlanCard(plan: MembershipInfo, selected: Boolean, onClick: () -> Unit) {
    val title = when (plan.level) {
        "DIAMOND" -> "钻石VIP"
        "SVIP" -> "SVIP"
        else -> "VIP"
    }
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick)
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.Bold)
                Text(plan.name)
                Text(plan.validDays?.let { "有效期 $it 天" } ?: "长期有效", style = MaterialTheme.typography.bodySmall)
            }
            Column(horizontalAlignment = Alignment.End) {
                if (plan.recommended) Text("推荐", color = MaterialTheme.colorScheme.primary)
                Text(String.format(Locale.ROOT, "¥%.2f", plan.priceCents / 100.0), fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** 权益对比: one row per benefit, one column per plan level. */
@Composable
private fun BenefitTable(plans: List<MembershipInfo>) {
    val columns = listOf("VIP", "SVIP", "DIAMOND").map { level -> plans.firstOrNull { it.level == level }?.benefits }
    fun limit(value: Int?) = value?.toString() ?: "不限"
    val rows = listOf<Pair<String, (BenefitLimits) -> String>>(
        "每日拨号" to { limit(it.dialDailyLimit) },
        "每日短信" to { limit(it.smsDailyLimit) },
        "每日导入" to { limit(it.bulkImportDailyLimit) },
        "每日导出" to { limit(it.exportDailyLimit) },
        "区县搜索" to { if (it.countySearch) "✓" else "—" },
    )
    Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        Text("权益对比", fontWeight = FontWeight.Bold)
        (listOf(listOf("权益", "VIP", "SVIP", "钻石VIP")) + rows.map { (name, cell) -> listOf(name) + columns.map { b -> b?.let(cell) ?: "—" } })
            .forEach { cells -> Row { cells.forEach { Text(it, Modifier.weight(1f).padding(4.dp)) } } }
    }
}

/** The activation-code dialog: verify the code, then confirm its preview to redeem it. */
@Composable
fun ActivationCodeDialog(viewModel: DalmeroViewModel) {
    val code = remember { mutableStateOf("") }
    val preview = viewModel.sharedTarget.value
    AlertDialog(
        onDismissRequest = DismissActivationDialogRef1(viewModel),
        title = { Text("会员激活码") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = code.value,
                    // Upper case without spaces, as the codes are printed; a new code needs a new check.
                    onValueChange = { code.value = it.uppercase(Locale.ROOT).replace(" ", ""); viewModel.sharedTarget.value = null },
                    label = { Text("输入完整激活码") },
                    singleLine = true,
                )
                if (preview != null) {
                    Text("${preview.planName} · ${preview.durationText}", fontWeight = FontWeight.Bold)
                    Text("兑换后有效期：" + (preview.previewExpireAt ?: "永久"))
                    Text("激活后不可撤销、不可退款、不可转移", style = MaterialTheme.typography.bodySmall)
                }
            }
        },
        confirmButton = {
            Button(
                onClick = { if (preview == null) viewModel.verifyActivation(code.value) else viewModel.redeemActivation(code.value) },
                enabled = code.value.isNotBlank() && !viewModel.isChecking.value,
            ) { Text(if (preview == null) "验证" else "确认激活") }
        },
        dismissButton = { TextButton(onClick = DismissActivationDialogRef2(viewModel)) { Text("取消") } },
    )
}
