/*
 * Renders the lazy-list item at index i as a tappable building row followed by an indented
 * divider. The row reads the shared selectedBuildingState to pick its tile color. It also hands
 * that same state, through asA0, to a click action built with StateUpdateAction, so every row
 * compares against one shared selection. Layout runs left to right as a fixed 48dp tile, a
 * weighted name-and-address column and a trailing icon.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import detail.DetailIcons
import theme.AppColors
import tile.TileIcons
import trailing.TrailingIcons

/** One building row of the collector list; tapping it selects the building. */
internal class CollectorItemContent(
    private val items: List<BuildingSuggestion>,
    private val selectedBuildingState: MutableState<BuildingSuggestion?>,
) {
    @Composable
    fun LazyItemScope.invoke(i: Int) {
        // Indexes the list directly, so i must lie within items or get throws
        // IndexOutOfBoundsException.
        var building: BuildingSuggestion = items.get(i)
        // Reading through the delegate subscribes this item to selectedBuildingState, so it
        // recomposes when the selection changes.
        val selectedBuilding by selectedBuildingState
        // Keyed on building, so the same action object survives recompositions and is rebuilt only
        // when this slot shows a different building.
        val onClick = remember(building) { StateUpdateAction(4, building, asA0(selectedBuildingState)) }
        // clickable comes before padding in the modifier chain, so the touch area and ripple cover
        // the padded edges of the whole row.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = { onClick() }).padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tile background is highlighted for the selected building
            Box(
                modifier = Modifier.size(48.dp).background(
                    if (selectedBuilding == building) AppColors.SelectedTile else AppColors.Tile,
                    RoundedCornerShape(10.dp),
                ),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription keeps this decorative icon out of accessibility
                // services.
                Icon(TileIcons.tileIcon(), contentDescription = null, tint = AppColors.TileTint)
            }
            // weight(1f) gives the text column all the width left after the tile and trailing
            // icon, so long names and addresses ellipsize instead of pushing the icon off screen.
            Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(
                    building.name,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Row(modifier = Modifier.padding(top = 5.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        DetailIcons.detailIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AppColors.DetailTint,
                    )
                    Text(
                        building.address,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            Icon(TrailingIcons.trailingIcon(), contentDescription = null, tint = MaterialTheme.colorScheme.outline)
        }
        // The 76dp inset equals 16dp row padding plus the 48dp tile plus 12dp column padding, so
        // the divider starts under the text column.
        HorizontalDivider(modifier = Modifier.padding(start = 76.dp), color = MaterialTheme.colorScheme.outlineVariant)
    }
}
