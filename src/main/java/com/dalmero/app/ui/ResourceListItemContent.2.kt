/*
 * Renders the header item of a lazy resource list: a bold title, a line with the total count, an
 * optional filtered-count badge, and a search row. The text field writes directly into the shared
 * searchText state. The button's click handler is a FilterActionLambda built from the view model,
 * the keyword and all five MutableState holders wrapped by asA0. State therefore flows out to the
 * caller through these holders rather than through return values.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BrandAccent
import theme.BrandPrimary
import theme.TextPrimary

/**
 * The MutableState parameters belong to the caller. searchText is both read and written here; the
 * other four are only handed to the click handler, which may change them.
 */
class ResourceListItemContent(
    val filterCount: Int,
    val totalCount: Int,
    val searchText: MutableState<String>,
    val viewModel: com.dalmero.app.ui.MembershipViewModel,
    val keyword: String,
    val onSearchChange: MutableState<Boolean>,
    val onFilterClick: MutableState<Boolean>,
    val onClear: MutableState<Set<String>>,
    val onRefresh: MutableState<String>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // weight(1f) gives the title column all width left after the badge, so the badge
                // stays at the row's right end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "客户资源",
                        color = TextPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "共 ${totalCount} 条 · 本地分页加载",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp
                    )
                }
                // The badge appears only when filterCount is positive. With 0 the row holds the
                // title column alone.
                if (filterCount > 0) {
                    Text(
                        text = "已筛选 $filterCount 项",
                        color = BrandAccent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = searchText.value,
                    onValueChange = remember { { text: String -> searchText.value = text } },
                    modifier = Modifier.weight(1f),
                    placeholder = ResourceListSlots.searchPlaceholder,
                    leadingIcon = ResourceListSlots.searchLeadingIcon,
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp)
                )
                // The handler is rebuilt on each recomposition with the current viewModel and
                // keyword. What the final 2 selects is decided inside FilterActionLambda.
                Button(
                    onClick = FilterActionLambda(
                        viewModel,
                        keyword,
                        asA0(searchText),
                        asA0(onSearchChange),
                        asA0(onFilterClick),
                        asA0(onClear),
                        asA0(onRefresh),
                        2
                    ),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .height(52.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = BrandPrimary,
                        contentColor = Color.White
                    ),
                    content = ResourceListSlots.searchButtonLabel
                )
            }
        }
    }
}
