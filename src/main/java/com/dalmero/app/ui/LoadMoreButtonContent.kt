/*
 * Picks the load-more button's label by comparing how many items are loaded with the total.
 */
package com.dalmero.app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
private fun LoadMoreButtonContent(loadedItems: SnapshotStateList<AddressItem>,
                                  totalCount: Int) {
    // A total of 0 already counts as all loaded.
    Text(
        if (loadedItems.size >= totalCount) "已加载全部" else "加载更多 100 条")
}
