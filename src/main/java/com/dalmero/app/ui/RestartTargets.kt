package com.dalmero.app.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.r_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest

// The composables the decompiled restart lambdas call again with their composer and changed flags.

/** Opens the page of an agreement: its type and its title (viewModel.openProtocolPage). */
typealias SelectHandler = (String, String?) -> Unit

/** The member prompt: what membership unlocks, tapping opens it. */
fun MembershipBanner(onClick: () -> Unit, composer: Composer, changed: Int) = callComposable(composer) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(16.dp)) {
            Text("开通会员", fontWeight = FontWeight.Bold, color = theme.BrandAccent)
            Text("开通会员后可查看完整电话、导航、导出并导入通讯录。", fontSize = 12.sp, color = theme.BodyText)
        }
    }
}

/** A bar holding only the back arrow. */
fun BackBarHelper(onClick: () -> Unit, composer: Composer, changed: Int) = callComposable(composer) {
    Row(Modifier.fillMaxWidth().padding(4.dp)) {
        IconButton(onClick = onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
    }
}

/** The agreements link line; tapping it opens them. */
fun AgreementHelper(onClick: () -> Unit, composer: Composer, changed: Int) = callComposable(composer) {
    TextButton(onClick = onClick) { Text("《用户协议》《隐私政策》", fontSize = 12.sp) }
}

/** An icon on a soft square of its own [tintColor] (an ARGB int). */
fun showIconTile(icon: ImageVector, tintColor: Int, composer: Composer, changed: Int) = callComposable(composer) {
    val tint = Color(tintColor)
    Box(Modifier.size(40.dp).background(tint.copy(alpha = 0.12f), RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
        Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(22.dp))
    }
}

/** A round avatar of [sizeDp] (the picture fading in over [durationMs], else the first letter of [fallbackText]) beside [text]. */
fun showAvatarRow(text: String?, imageUri: Uri?, fallbackText: String, sizeDp: Int, durationMs: Long, composer: Composer, changed: Int) =
    callComposable(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val avatar = Modifier.size(sizeDp.dp).clip(CircleShape)
            if (imageUri != null) {
                val request = ImageRequest.Builder(LocalContext.current).data(imageUri).crossfade(durationMs.toInt()).build()
                AsyncImage(request, contentDescription = "头像", modifier = avatar, contentScale = ContentScale.Crop)
            } else {
                Box(avatar.background(theme.BrandAccentSoft), contentAlignment = Alignment.Center) {
                    Text(fallbackText.take(1), color = theme.BrandAccent, fontWeight = FontWeight.Bold)
                }
            }
            if (text != null) Text(text, Modifier.padding(start = 12.dp), fontWeight = FontWeight.Bold)
        }
    }

/** A status chip, selected or not. */
fun showStatusChip(selected: Boolean, text: String?, onClick: ViewModelActions, composer: Any, changed: Int) = callComposable(composer) {
    FilterChip(selected, { onClick() }, { Text(text.orEmpty()) })
}

/** A button of a [symbol] and a [title]; the highlighted one is filled, the selected one outlined in the accent colour. */
fun LabeledButton(
    title: String, symbol: String, isEnabled: Boolean, isSelected: Boolean, isHighlighted: Boolean, onClick: () -> Unit,
    composer: Composer, changed: Int,
) = callComposable(composer) {
    val label: @Composable () -> Unit = { Text("$symbol $title") }
    if (isHighlighted) {
        Button(onClick, enabled = isEnabled) { label() }
    } else {
        OutlinedButton(
            onClick, enabled = isEnabled,
            border = if (isSelected) androidx.compose.foundation.BorderStroke(1.dp, theme.BrandAccent) else ButtonDefaults.outlinedButtonBorder(isEnabled),
        ) { label() }
    }
}

/** A button of an [icon] and a [label] in the given container and content colours (packed Color values). */
fun IconTextButton(icon: ImageVector, label: String, containerColor: ULong, contentColor: ULong, onClick: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) {
        Button(onClick, colors = ButtonDefaults.buttonColors(Color(containerColor), Color(contentColor))) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
            Text(label)
        }
    }

/** iconTag as the decompiled bodies call it: colours packed, with the composer. */
fun iconTag(icon: ImageVector, contentDescription: String, tint: ULong, background: ULong, onClick: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) { iconTag(icon, contentDescription, Color(tint), Color(background), onClick) }

/** selectableTab as the decompiled bodies call it, with the composer. */
fun selectableTab(title: String, selected: Boolean, modifier: Modifier?, onClick: Function0<*>, composer: Any, changed: Int) =
    callComposable(composer) { selectableTab(title, selected, modifier ?: Modifier) { onClick() } }

/** A choice among a few (a filter chip). */
fun showChoiceChip(text: String, selected: Boolean, modifier: Modifier?, onClick: Function0<*>, composer: Any, changed: Int) =
    callComposable(composer) { FilterChip(selected, { onClick() }, { Text(text) }, modifier ?: Modifier) }

/**
 * The sign-in form: phone number and SMS code ([onSendCode] with the number, DismissibleActionContent's
 * button), the agreements to tick ([onOpenProtocol] shows one) and login ([onLogin] with number and code,
 * ProfileActionLambda 3), locked while [isLoading]. Labels and button texts are the given pieces.
 */
@Suppress("UNCHECKED_CAST")
fun AgreementSection(
    isLoading: Boolean, onSendCode: Function1<*, *>, onLogin: Function2<*, *, *>, onOpenProtocol: SelectHandler, composer: Any, changed: Int,
) = callComposable(composer) {
    val mobile = remember { mutableStateOf<Any?>("") }
    val code = remember { mutableStateOf<Any?>("") }
    val agreed = remember { mutableStateOf<Any?>(false) }
    val sendCode = remember(onSendCode) { object : (Any?) -> Any? { override fun invoke(p1: Any?) = (onSendCode as (Any?) -> Any?)(p1) } }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(mobile.value as String, AccountFieldCallbacks(4, mobile), Modifier.fillMaxWidth(), label = { Piece(ComposeScreenLambda.PhoneNumberLabel) }, singleLine = true)
        OutlinedTextField(
            code.value as String, AccountFieldCallbacks(2, code), Modifier.fillMaxWidth(), label = { Piece(ComposeScreenLambda.SmsVerificationLabel) },
            trailingIcon = { Piece(DismissibleActionContent(sendCode, isLoading, androidx.compose.runtime.asA0(mobile))) }, singleLine = true,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(agreed.value as Boolean, AccountFieldCallbacks(0, agreed))
            Text("已阅读并同意", Modifier.clickable { agreed.value = !(agreed.value as Boolean) })
            TextButton(onClick = { onOpenProtocol("agreement", "用户协议") }) { Piece(ActionButtonContent.userAgreement, this) }
            TextButton(onClick = { onOpenProtocol("privacy", "隐私政策") }) { Piece(ActionButtonContent.privacyPolicy, this) }
        }
        val login = remember(onLogin) { ProfileActionLambda(onLogin, mobile, code, 3) }
        Button({ login() }, Modifier.fillMaxWidth(), enabled = agreed.value as Boolean && !isLoading) { Piece(ActionButtonContent.login, this) }
    }
}

/** The status filter's first chip: all statuses (an empty status). */
@Composable
fun AllStatusChip(status: MutableState<String>) {
    selectableTab("全部", status.value.isEmpty(), Modifier) { status.value = "" }
}

/** A status filter chip for one [status]. */
@Composable
fun StatusFilterChip(status: String, selected: MutableState<String>) {
    selectableTab(status, selected.value == status, Modifier) { selected.value = status }
}

/** The stop-collection confirmation's values; its caller only reads them. */
object StopConfirmDefaults {
    val items: List<String> = emptyList()
}

/** The contact list's load-more check: the last visible row is within the last three. */
object `ContactsScreensKt$PullRefreshContactsList$1$1` {
    fun computeFromListState(state: r_2): Boolean {
        val info = state.real.layoutInfo
        val lastVisible = info.visibleItemsInfo.lastOrNull()
        return lastVisible != null && lastVisible.index >= info.totalItemsCount - 3
    }
}

/** The account settings as a list item (SettingsSections branch 0): the mobile and delete-account rows open their dialogs by these states. */
class AccountSettingsItemContent(
    private val viewModel: DalmeroViewModel,
    private val mobileDialog: MutableState<*>,
    private val deleteDialog: MutableState<*>,
    private val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        SettingsSections(viewModel, mobileDialog as MutableState<Any?>, deleteDialog as MutableState<Any?>, 0).invoke(Unit, currentComposer, 0)
    }
}

/** The content of the map-unavailable card: its message, padded. */
fun CardContentLambda(text: String?): (Any?, Any?) -> Unit = { composer, _ ->
    callComposable(composer!!) { Text(text.orEmpty(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant) }
}
