package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalResourceEntity
import theme.BodyText
import theme.BrandAccent
import theme.BrandAccentSoft

/** The chips of a resource card: its contact status, then its merchant types (tags). */
object ResourceChips {
    /** [selectable] marks the status chip in the accent colour, as a chip that can be changed. */
    fun ResourceChip(resource: LocalResourceEntity, selectable: Boolean, composer: Any?, changed: Int) =
        callComposable(composer!!) {
            Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Chip(resource.contactStatus, selectable)
                resource.tags.split(',', '，', ' ').filter { it.isNotBlank() }.forEach { Chip(it, false) }
            }
        }

    @androidx.compose.runtime.Composable
    private fun Chip(text: String, accent: Boolean) {
        Text(text, Modifier.background(if (accent) BrandAccentSoft else Color(0xFFF2F3F5), RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp), color = if (accent) BrandAccent else BodyText, fontSize = 11.sp)
    }
}
