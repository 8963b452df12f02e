package com.dalmero.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BodyText
import theme.BrandAccent
import theme.BrandAccentSoft

// The colours and progress rows of a workbench task card (TaskCardLambda kind 0), as packed colour values.

/** The running task's chip and the type icon's tile. */
val surfaceColor: Long = BrandAccentSoft.value.toLong()

/** The type icon and the running task's status text. */
val primaryColor: Long = BrandAccent.value.toLong()

/** The card's secondary lines. */
val secondaryTextColor: Long = BodyText.value.toLong()

/** How far the task's stored customers got by one step (拨打, 导出, 通讯录): icon, label, percent and a bar. */
fun showProgressRow(icon: f_2, label: String, percent: Int, modifier: Modifier, composer: Any, changed: Int) =
    callComposable(composer) {
        Column(modifier.padding(horizontal = 4.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon.real, contentDescription = null, Modifier.size(12.dp), tint = BrandAccent)
                Text(label, Modifier.weight(1f).padding(start = 3.dp), color = BodyText, fontSize = 10.sp)
                Text("$percent%", color = BrandAccent, fontSize = 10.sp)
            }
            LinearProgressIndicator(progress = { percent.coerceIn(0, 100) / 100f },
                modifier = Modifier.fillMaxWidth().padding(top = 3.dp), color = BrandAccent, trackColor = BrandAccentSoft)
        }
    }
