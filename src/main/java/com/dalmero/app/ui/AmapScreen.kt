package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The brand splash shown while the app starts. */
@Composable
fun ScreenBackground() {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary))
}

/**
 * The title bar of a sub-page: back arrow, title and an optional trailing [content]. [enabled]
 * draws it on the brand colour (member centre, strategy search, contact detail).
 */
@Composable
fun TitledSection(
    title: String,
    onBack: () -> Unit,
    enabled: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    val background = if (enabled) theme.BrandPrimary else androidx.compose.ui.graphics.Color.White
    val foreground = if (enabled) androidx.compose.ui.graphics.Color.White else theme.TitleColor
    androidx.compose.foundation.layout.Row(
        Modifier.fillMaxWidth().background(background).statusBarsPadding().height(52.dp).padding(horizontal = 4.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = foreground)
        }
        Text(title, Modifier.weight(1f), color = foreground, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        content()
    }
}

/** 服务功能: what each way of finding customers does, as a two-column table (ScreenDispatchComposable kind 4). */
fun ServiceFeatureTable(composer: Any, changed: Int) = androidx.compose.runtime.callComposable(composer) {
    androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("服务功能", fontWeight = FontWeight.Bold)
        listOf(
            "地图找客" to "按地区与行业批量采集客户",
            "附近商家" to "地图选点，查找周边商机",
            "智能扫楼" to "按楼宇查找企业",
            "精准搜索" to "按企业名称、地址、商户类型等查找",
        ).forEach { (name, text) ->
            androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(name, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                Text(text, Modifier.weight(2f), fontSize = 13.sp)
            }
        }
    }
}

/** A modal waiting window (ScreenDispatchComposable's default kind): a spinner the user can't dismiss. */
fun DialogWindow(composer: Any, changed: Int) = androidx.compose.runtime.callComposable(composer) {
    androidx.compose.ui.window.Dialog(onDismissRequest = {}) {
        Box(
            Modifier.background(androidx.compose.ui.graphics.Color.White, androidx.compose.foundation.shape.RoundedCornerShape(12.dp)).padding(24.dp),
        ) { androidx.compose.material3.CircularProgressIndicator() }
    }
}

/** While [enabled], the screen's status bar uses light icons (ScreenLifecycleLambda kind 0); leaving restores them. */
fun BindActivityEffect(enabled: Boolean, composer: Any, changed: Int) = androidx.compose.runtime.callComposable(composer) {
    val view = androidx.compose.ui.platform.LocalView.current
    androidx.compose.runtime.DisposableEffect(enabled, view) {
        if (enabled) ScreenLifecycleLambda(0, view.context as? android.app.Activity, view)(this) as androidx.compose.runtime.DisposableEffectResult
        else onDispose {}
    }
}
