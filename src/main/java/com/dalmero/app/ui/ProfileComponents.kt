package com.dalmero.app.ui

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.LocalTaskEntity
import theme.BodyText
import theme.TitleColor

private val PanelShape = RoundedCornerShape(12.dp)

/** The Mine header's pieces, as ProfileSectionLambda mode 0 calls them with its composer. */
object ProfileComponents {
    /** The picked image [uri] when there is one, else the nickname's [initial] in [color] at [fontSize] sp. */
    @JvmStatic fun Avatar(url: String?, uri: Uri?, initial: String, fontSize: Int, color: Long, composer: Any, changed: Int) =
        callComposable(composer) {
            val context = LocalContext.current
            val bitmap = uri?.let { runCatching { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull() }
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), "头像", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                Text(initial, color = colorOf(color), fontSize = fontSize.sp, fontWeight = FontWeight.Bold)
            }
        }

    /** The membership's end: its expiry date, 永久 for a lifetime one, blank when neither is known. */
    @JvmStatic fun formatMembership(expireAt: String?, lifetime: Boolean): String = expireAt ?: if (lifetime) "永久" else ""

    /** The member card: the member's plan ([memberText]), or the offer to join; a tap opens the membership page. */
    @JvmStatic fun MemberCard(isMember: Boolean, memberText: String?, onClick: () -> Unit, composer: Any, changed: Int) =
        callComposable(composer) {
            Row(
                Modifier.fillMaxWidth().clip(PanelShape).background(Color(0xFF2B2F3A)).clickable(onClick = onClick).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(if (isMember) memberText.orEmpty() else "开通会员", color = Color(0xFFF5D9A8), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Text("查看完整电话、导航、导出与导入通讯录", color = Color(0xFFCFC3AE), fontSize = 12.sp)
                }
                Button(onClick = onClick) { Text(if (isMember) "会员中心" else "去开通") }
            }
        }

    /** The white panel that holds the service rows. */
    @JvmStatic fun ServiceSection(content: androidx.compose.runtime.internal.a_2, composer: Any, changed: Int) =
        callComposable(composer) {
            Column(Modifier.fillMaxWidth().clip(PanelShape).background(Color.White)) { content.invoke(currentComposer, 0) }
        }
}

/** Fixed contents of the Mine header. */
object ProfileComposables {
    /** The settings icon of the header's round button. */
    @JvmField val headerButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = "应用设置", tint = Color.White) }
}

/** The Mine service rows (the menu inside ProfileComponents.ServiceSection): ScreenContentLambda3 case 0; kind 0 is the only kind used. */
class ProfileMenuContent(private val actions: ProfileActions, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ScreenContentLambda3(actions.viewModel, 0).invoke(composer, changed)
    }
}

/** A resource card's pieces, as ProfileSectionLambda mode 1 calls them with its composer. */
object ResourceComponents {
    /** The merchant type the collector tagged the resource with (工厂, 批发商, 个体商户, 工商企业). */
    @JvmStatic fun resourceTypeLabel(resource: LocalResourceEntity): String = resource.tags.ifBlank { "工商企业" }

    /** A small rounded tag: [text] in [color] on [background]. */
    @JvmStatic fun Tag(text: String, background: Long, color: Long, composer: Any, changed: Int) = callComposable(composer) {
        Text(
            text, Modifier.background(colorOf(background), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 3.dp),
            color = colorOf(color), fontSize = 11.sp,
        )
    }

    /** A line of the card: [icon] and [text]. */
    @JvmStatic fun InfoRow(icon: f_2, text: String, composer: Any, changed: Int) = callComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(top = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon.real, contentDescription = null, Modifier.size(16.dp), tint = BodyText)
            Text(text, Modifier.padding(start = 6.dp), color = BodyText, fontSize = 13.sp)
        }
    }

    /** An action of the card: the icon tile and its [label] under it. */
    @JvmStatic fun ActionButton(icon: f_2, label: String, color: Long, background: Long, onClick: () -> Unit, composer: Any, changed: Int) =
        callComposable(composer) {
            Column(Modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
                iconTag(icon.real, label, colorOf(color), colorOf(background), onClick)
                Text(label, Modifier.padding(top = 4.dp), color = TitleColor, fontSize = 11.sp)
            }
        }
}

/** Fixed contents of a resource card. */
object ResourceComposables {
    /** The card's corner button: delete the resource. */
    @JvmField val cardActionContent: @Composable () -> Unit = { Icon(Icons.Outlined.Delete, contentDescription = "删除客户", tint = BodyText) }
}

/** The home list's title bar. */
@Composable
internal fun HomeTitleBar() {
    Box(
        Modifier.fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(Color(0xFF2A8EFF), Color(0xFF46CFF4))))
            .statusBarsPadding().height(92.dp).padding(horizontal = 18.dp),
        contentAlignment = Alignment.CenterStart,
    ) { Text("找客户", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold) }
    Spacer(Modifier.height(16.dp))
}

