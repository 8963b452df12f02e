/*
 * Renders one resource card for a list. Any kind other than 0 draws a white, rounded, outlined
 * card and fills it by calling a second instance of this class with kind 0. That instance lays out
 * the note and a button in a row. The button hands the card's resource to a dialog through two
 * shared states: it stores the resource in selectedResource, then sets dialogVisible to true, so
 * whatever shows the dialog reads both.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalResourceEntity
import theme.TkPrimaryDeep

class ResourceCardContent(
    val contentKind: Int,
    val dialogVisible: MutableState<Boolean>,
    val selectedResource: MutableState<LocalResourceEntity?>,
    val resource: LocalResourceEntity,
) {
    // Kind 0 draws the body inside the card; any other kind draws the card itself as a list item.
    @Composable
    operator fun invoke(
        scope: Any,
    ) {
        when (contentKind) {
        0 -> {
            Row(modifier = Modifier
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // The column takes weight 1f, so the text fills whatever width the button leaves
                // and the button sits at the row's end.
                Column(modifier = Modifier
                        .weight(1f),
                ) {

                Text(
                    text = "业务备注",
                    fontWeight = FontWeight.Bold,
                    color = TkPrimaryDeep,
                )

                // A blank or whitespace-only note falls back to the fixed placeholder text instead
                // of showing an empty line.
                Text(
                    text = resource.note.ifBlank { "暂无备注" },
                    modifier = Modifier
                        .padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                )

            }

                // The click handler is remembered per dialogVisible and resource, so a card reused
                // for a different resource gets a new lambda that captures the new one.
                IconButton(
                    onClick = remember(dialogVisible, resource) {
                        {

                            // The resource is stored before the dialog flag is raised, so by the
                            // time the flag is true the selection already holds this card's
                            // resource.
                            selectedResource.value = resource

                            dialogVisible.value = true
                        }
                    },
                ) {

                    Text(
                        text = "写备注",
                    )

                }

            }
        }
        else -> {
            Card(modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White,
                    ),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.72f)),
                ) {
                    // The Card's content lambda runs in a ColumnScope, which is passed as the
                    // scope argument; kind 0 then draws the note row inside the card's border.
                    ResourceCardContent(0, dialogVisible, selectedResource, resource)(this)
                }
        }
        }
    }
}
