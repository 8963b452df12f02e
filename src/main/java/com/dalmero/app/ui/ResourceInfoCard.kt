/*
 * Shows a resource's summary as a white, outlined card inside a lazy list item, with labelled rows
 * for contact status, merchant type, region and address. Only the status row gets a click handler.
 * That handler just sets the dialog flag passed in by the caller, so the caller owns and shows the
 * status dialog.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalmero.app.data.local.LocalResourceEntity

@Composable
fun LazyItemScope.ResourceInfoCard(
    entity: LocalResourceEntity,
    statusDialogState: MutableState<Boolean>
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colorScheme.outline.copy(alpha = 0.72f)
        )
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            val contactStatus = entity.contactStatus
            // remember keeps one lambda across recompositions, so the same handler reaches infoRow
            // each time; it captures the statusDialogState from the first composition.
            val onStatusClick = remember { { statusDialogState.value = true } }
            infoRow("联系状态", contactStatus, true, onStatusClick)
            val tags = entity.tags
            // Blank tags fall back to a default merchant-type label instead of an empty row.
            infoRow("商户类型", if (tags.isBlank()) "工商企业" else tags)
            // Blank parts are dropped before joining, so province "A", a blank city and district
            // "C" give "A · C"; all blank gives an empty string.
            infoRow(
                "所在地区",
                listOf(entity.province, entity.city, entity.district)
                    .filter { !it.isBlank() }
                    .joinToString(" · ")
            )
            val address = entity.address
            // A blank address shows a placeholder text.
            infoRow("详细地址", if (address.isBlank()) "暂无" else address)
        }
    }
}
