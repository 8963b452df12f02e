package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Draws one region option chip, shown as selected when its item equals the current value.
 */
@Composable
private fun LazyItemScope.RegionFieldItemContent(
    items: List<String>,
    index: Int,
    value: String,
    onChange: (String) -> Unit,
) {
    val item = items[index]
    FilterChip(
        selected = value == item,
        onClick = remember(onChange, item) {
            {
                // A click reports the item through onChange and stores nothing itself; the lambda
                // is rebuilt when either onChange or the item changes.
                onChange(item)
            }
        },
        label = {
            Text(item)
        },
    )
}
