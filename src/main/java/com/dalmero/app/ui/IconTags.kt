package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The small tappable tags of a resource card (拨打电话, 删除客户). */
object IconTags {
    /** Icon and label in [contentColor] on a rounded [containerColor] tag (packed colour values); a tap runs [onClick]. */
    fun iconTag(icon: f_2, label: String, contentColor: Long, containerColor: Long, onClick: () -> Unit,
                composer: Any, changed: Int) = callComposable(composer) {
        val content = Color(contentColor.toULong())
        Row(Modifier.padding(top = 6.dp).background(Color(containerColor.toULong()), RoundedCornerShape(6.dp))
            .clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Icon(icon.real, contentDescription = null, Modifier.size(12.dp), tint = content)
            Text(label, Modifier.padding(start = 3.dp), color = content, fontSize = 11.sp)
        }
    }
}
