package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AccentColor
import theme.BodyText
import theme.TitleColor

// The rows of the settings and Mine lists, as the compiled callers call them (composer passed by
// hand; IconTitleLambda restarts them).

/** A settings row: icon, title, an optional subtitle and a chevron. */
fun showActionRow(icon: ImageVector, title: String, subtitle: String?, onClick: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) { IconRow(icon, title, subtitle, onClick, tile = false) }

/** A Mine row: like [showActionRow] with the icon on a tinted tile. */
fun showLabeledActionRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer) { IconRow(icon, title, subtitle, onClick, tile = true) }

/** The thin line between two rows. */
fun showDivider(composer: Composer, changed: Int) =
    callComposable(composer) { HorizontalDivider(Modifier.padding(start = 56.dp), color = Color(0xFFEEF1F5)) }

@Composable
private fun IconRow(icon: ImageVector, title: String, subtitle: String?, onClick: () -> Unit, tile: Boolean) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val tileModifier = if (tile) Modifier.background(Color(0xFFEAF3FF), RoundedCornerShape(10.dp)) else Modifier
        Box(Modifier.size(28.dp).then(tileModifier), contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = null, Modifier.size(20.dp), tint = AccentColor)
        }
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(title, color = TitleColor, fontSize = 15.sp)
            if (subtitle != null) Text(subtitle, color = BodyText, fontSize = 12.sp)
        }
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = BodyText)
    }
}
