/*
 * Lays out the footer under a result list: two outlined buttons side by side, a full-width
 * load-more button and a small progress line. The first button goes through LauncherClickHandler
 * with the activity-result launcher, and the second through StateClickHandler with the search and
 * filter state. Load-more builds a SearchActionHandler over the keyword, sort, page, result,
 * message and item states with a final argument of 1. It is enabled only while the view model is
 * not loading and fewer items are loaded than totalCount. The progress text shows loaded over
 * total, plus page pageIndex + 1 of the total in hundreds rounded up, at least 1.
 */
package com.dalmero.app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.PrimaryColor

/**
 * totalCount drives both the enable check and the page count, so it must match the loadedItems
 * being compared with it.
 */
@Composable
private fun ResultListContent(state: MutableState<SearchState>,
                              filterState: MutableState<FilterState>,
                              keyword: String,
                              sortState: MutableState<SortState>,
                              pageState: MutableState<PageState>,
                              resultState: MutableState<SearchResult?>,
                              messageState: MutableState<String?>,
                              itemsState: MutableState<List<AddressItem>>,
                              md: ManagedActivityResultLauncher<*, *>,
                              viewModel: MembershipViewModel,
                              totalCount: Int,
                              loadedItems: SnapshotStateList<AddressItem>) {
    // navigationBarsPadding comes after the inner padding, keeping the footer clear of the system
    // navigation bar.
    Column(
        Modifier.background(MaterialTheme.colorScheme.surface).padding(
            horizontal = 16.dp,
            vertical = 12.dp).navigationBarsPadding()) {
        // Both buttons take weight 1f, so they split the row's width equally after the 8dp gap.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(
                onClick = LauncherClickHandler(0, viewModel, md),
                modifier = Modifier.weight(1f)) {
                LauncherButtonLabel()
            }
            OutlinedButton(
                onClick = StateClickHandler(viewModel, state, filterState, 3),
                modifier = Modifier.weight(1f)) {
                SecondaryButtonLabel()
            }
        }
        // Only while not loading and not everything is loaded yet
        val canLoadMore = !viewModel.isLoading.value && loadedItems.size < totalCount
        // The enabled state and the label agree: with 100 of 100 loaded the button is disabled and
        // shows the all-loaded text.
        Button(
            onClick = SearchActionHandler(
                viewModel, keyword, sortState, pageState, resultState, messageState, itemsState, 1),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            enabled = canLoadMore,
            colors = ButtonDefaults.buttonColors(
                containerColor = PrimaryColor,
                contentColor = Color.White)) {
            // The page line below rounds totalCount up to hundreds: 250 gives (250 + 99) / 100 = 3
            // pages, and 0 gives 0, which is raised to 1, matching the 100 items per load named in
            // the button label.
            LoadMoreButtonContent(loadedItems, totalCount)
        }
        // 页码信息
        Text(
            "已加载 ${loadedItems.size} / $totalCount 条 · 第${viewModel.pageIndex.intValue + 1}/" + "${
                ((totalCount + 99) / 100).coerceAtLeast(
                    1)
            }页",
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(
                top = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 10.sp)
    }
}
