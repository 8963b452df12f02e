/*
 * Draws the bottom start panel of a task picker for every task type except MAP, for which it draws
 * nothing. For BUILDING it first shows a one-line status that names the chosen building or prompts
 * for one. It then works out whether the start button is enabled from the search query and the
 * selection states. The button is wired to a TaskStartAction that receives onSelect, the task type
 * and all the shared states, so that action decides what a click does with them.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.model.TaskType
import theme.TkPrimary
import theme.TkPrimaryText

internal class TaskSelectionContent(
    val taskType: TaskType,
    val searchQuery: String?,
    val onSelect: (TaskType) -> Unit,
    val buildingSelection: MutableState<BuildingSuggestion?>,
    val nearbySelection: MutableState<MapCoordinate?>,
    val nearbyQuery: MutableState<String>,
    val onNearbyResult: MutableState<Any?>,
    val onMapResult: MutableState<Any?>,
    val onBuildingInput: MutableState<Any?>,
    val onConfirm: MutableState<Any?>,
) {
    @Composable
    operator fun invoke() {
        if (taskType != TaskType.MAP) {
            // Navigation bar padding comes after the content padding, so the button stays above
            // the system navigation bar.
            Column(modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .navigationBarsPadding(),
            ) {
                if (taskType == TaskType.BUILDING) {
                    Text(
                        text = when {
                            // The second branch is reached only when a building is selected, so
                            // its name is shown. The text color uses the same null test, and
                            // maxLines 1 with ellipsis cuts off long names.
                            buildingSelection.value == null -> "请先从搜索结果中选择楼宇"
                            else -> "已选择：${buildingSelection.value!!.name}"
                        },
                        fontSize = 12.sp,
                        color = if (buildingSelection.value == null) MaterialTheme.colorScheme.onSurfaceVariant else TkPrimaryText,
                        modifier = Modifier.padding(bottom = 8.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The button is usable only once the query and the selection the task type needs are present.
                val enabled = if (!searchQuery.isNullOrBlank()) {
                    when (taskType) {
                        TaskType.BUILDING -> buildingSelection.value != null
                        // NEARBY needs both a chosen coordinate and a non-blank nearby query. For
                        // example, search "cafe" with a coordinate but nearbyQuery "  " leaves the
                        // button disabled.
                        TaskType.NEARBY -> nearbySelection.value != null && !nearbyQuery.value.isBlank()
                        TaskType.MAP -> true
                    }
                } else {
                    // A null or blank search query disables the button for every task type, before
                    // any selection is checked.
                    false
                }
                Button(
                    onClick = remember(onSelect, taskType) {
                        // The action is rebuilt only when onSelect or taskType changes. The other
                        // arguments are the MutableState holders themselves rather than their
                        // current values, so the remembered action keeps referring to the same
                        // holders across recompositions.
                        TaskStartAction(
                            onSelect,
                            taskType,
                            onNearbyResult,
                            onMapResult,
                            onBuildingInput,
                            nearbyQuery,
                            onConfirm,
                            buildingSelection,
                            nearbySelection,
                            0,
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    enabled = enabled,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = TkPrimary,
                        contentColor = Color.White,
                    ),
                ) {

                    Text(
                        text = "开始",
                    )

                }
            }
        }
    }
}
