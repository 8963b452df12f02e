/*
 * Draws one status chip in a filter dialog. The chip shows as selected when its status equals the
 * pending value held in nextStatus.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun LazyItemScope.FilterDialogItemContent(
    items: List<String>,
    index: Int,
    nextStatus: MutableState<String>,
) {
    val status = items[index]
    FilterChip(
        selected = nextStatus.value == status,
        onClick = remember(status) {
            {
                // A click only stages the choice in nextStatus; the lambda is remembered per
                // status string.
                nextStatus.value = status
            }
        },
        label = {
            Text(status)
        },
    )
}
