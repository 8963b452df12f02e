/*
 * Renders a local resource entity as a row with a tinted icon tile on the left and text on the
 * right, in two forms. LocalResourceItemContent wraps its row in a white, outlined Card and shows
 * the name above the entity's phoneEncrypted value. LocalResourceCardContent emits only the row
 * into a column the caller provides, and shows the name above tag chips built by
 * localResourceTags. Both read only the entity passed in and keep no state of their own.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.ui.theme.DalmeRoAccent
import com.dalmero.app.ui.theme.DalmeRoAccentSoft
import com.dalmero.app.ui.theme.DalmeRoTextPrimary
import icons.ResourceIcons

// 存量本地资源点位列表用轻卡片列表展示，只展示名称和手机号。
@Composable
fun LazyItemScope.LocalResourceItemContent(entity: LocalResourceEntity) {
    // The border reuses the theme's outline colour at 72% opacity, so it follows theme changes
    // while drawing fainter than the plain outline.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.72f)),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 50dp tile uses the same 12dp corner radius as the card so the shapes match. Its
            // icon keeps the default Material3 size, unlike the 25dp icon in the card variant.
            Box(
                modifier = Modifier.size(50.dp).background(DalmeRoAccentSoft, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative and read only the text beside it.
                Icon(
                    imageVector = ResourceIcons.localResource(),
                    contentDescription = null,
                    tint = DalmeRoAccent,
                )
            }
            // weight(1f) gives the text column all the width left after the fixed tile, so long
            // names wrap inside the card instead of crowding the tile.
            Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                Text(
                    text = entity.name,
                    color = DalmeRoTextPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Shows phoneEncrypted exactly as held on the entity, in the theme's secondary
                // text colour, 6dp below the name.
                Text(
                    text = entity.phoneEncrypted,
                    modifier = Modifier.padding(top = 6.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}

// 本地资源卡片内容：显示名称和标签。
@Composable
fun ColumnScope.LocalResourceCardContent(entity: LocalResourceEntity) {
    // The ColumnScope receiver means this can only be called inside a column, and the card or
    // container around it comes from the caller.
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(48.dp).background(DalmeRoAccentSoft, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = ResourceIcons.localResource(),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = DalmeRoAccent,
            )
        }
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            // A fixed 25sp line height keeps the spacing of a wrapped name predictable: two lines
            // take 50sp.
            Text(
                text = entity.name,
                color = DalmeRoTextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 25.sp,
            )
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The Row spaces the chips 8dp apart, and the soft and strong accent colours are
                // handed to ResourceTagChips together with the tags.
                ResourceTagChips(localResourceTags(entity), DalmeRoAccentSoft, DalmeRoAccent)
            }
        }
    }
}
