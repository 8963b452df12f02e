/*
 * Fills a lazy list with a header item, one item for each entry in rows, and a placeholder item
 * when rows is empty. The sort, filter and keyword settings and their state holders go to the
 * header. The row content gets the selection flag and the three pending-action states. Both parts
 * share viewModel and taskId. Item keys and content types come from UiCallbacks(12) and
 * UiCallbacks(13), applied to rows.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asComposable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dalmero.app.data.local.LocalResourceEntity

class ResourceListContentLambda(
    @JvmField val rows: SnapshotStateList<LocalResourceEntity>,
    @JvmField val sortOrder: Int,
    @JvmField val filterMode: Int,
    @JvmField val keywordState: MutableState<String>,
    @JvmField val viewModel: DalmeroViewModel,
    @JvmField val taskId: String,
    @JvmField val contactedOnlyState: MutableState<Boolean>,
    @JvmField val importedOnlyState: MutableState<Boolean>,
    @JvmField val merchantTypesState: MutableState<Set<String>>,
    @JvmField val phoneTypeState: MutableState<String>,
    @JvmField val enableSelection: Boolean,
    @JvmField val pendingDeleteState: MutableState<LocalResourceEntity?>,
    @JvmField val pendingCustomerActionState: MutableState<CustomerActionRequest?>,
    @JvmField val showMembershipPromptState: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val header = ResourceListItemContent(
            sortOrder,
            filterMode,
            keywordState,
            viewModel,
            taskId,
            contactedOnlyState,
            importedOnlyState,
            merchantTypesState,
            phoneTypeState,
        )
        // Added before the rows, so the header is always the first item. The header is a readable
        // composable, called as it is (a compiled lambda's wrapper would hand it the bridge composer).
        scope.item { header(this) }

        // Both lambdas work on each entry of rows, giving every row item its own key and content
        // type.
        val keyOf = UiCallbacks(12)
        val contentTypeOf = UiCallbacks(13)
        // The count passed to s is read once here, while the key, type and content wrappers keep a
        // reference to rows itself.
        val size = rows.size
        val itemKeys = `SubScreensKt$ResourceListScreen$4$invoke$lambda$4$$inlined$items$1`(keyOf, rows)
        val itemTypes = `SubScreensKt$ResourceListScreen$4$invoke$lambda$4$$inlined$items$2`(contentTypeOf, rows)
        val itemContent = `SubScreensKt$ResourceListScreen$4$invoke$lambda$4$$inlined$items$3`(
            rows,
            enableSelection,
            viewModel,
            taskId,
            pendingDeleteState,
            pendingCustomerActionState,
            showMembershipPromptState,
        )
        val itemContentLambda = androidx.compose.runtime.internal.a_2(itemContent, -632812321, true)
        androidx.compose.foundation.lazy.g_2(scope).s(size, itemKeys, itemTypes, itemContentLambda)
        // Placeholder item when there are no rows
        if (rows.isEmpty()) {
            // This is added after the row items, so with zero rows the list holds only the header
            // followed by this item.
            scope.item(content = asComposable(ComposeContentLambdas.contentLambda18.real))
        }
    }

}
