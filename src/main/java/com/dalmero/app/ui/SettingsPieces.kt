package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BodyText

/** The contact panel's button labels: kind 0's button deletes the selected contacts. */
object ContactContentLambdas {
    @JvmField val actionButtonContent: Any = ComposeContentLambdas.deleteButtonLambda
}

/** One shortcut of the contact panel's row (call, SMS, contacts, navigation): a tinted icon on a soft tile over its label. */
fun ContactActionButton(icon: f_2, label: String, tint: Long, background: Long, onClick: () -> Unit, composer: Any, changed: Int) =
    callComposable(composer) {
        Column(Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(Modifier.size(44.dp).background(colorOf(background), RoundedCornerShape(12.dp)), contentAlignment = Alignment.Center) {
                Icon(icon.real, contentDescription = label, Modifier.size(22.dp), tint = colorOf(tint))
            }
            Text(label, Modifier.padding(top = 4.dp), color = BodyText, fontSize = 12.sp)
        }
    }
