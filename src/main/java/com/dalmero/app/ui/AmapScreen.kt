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
