@file:Suppress("ClassName")

package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.LocalResourceEntity

// The three pieces of `items(rows, key, contentType) { ... }` the resource list hands its lazy
// scope (ResourceListContentLambda): each reads the row at the index it gets.

/** The key of the row at an index, given by [keyOf] for that row. */
class `SubScreensKt$ResourceListScreen$4$invoke$lambda$4$$inlined$items$1`(
    private val keyOf: (Any?) -> Any?, private val rows: List<LocalResourceEntity>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(rows[index])!!
}

/** The content type of the row at an index, given by [typeOf] for that row. */
class `SubScreensKt$ResourceListScreen$4$invoke$lambda$4$$inlined$items$2`(
    private val typeOf: (Any?) -> Any?, private val rows: List<LocalResourceEntity>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = typeOf(rows[index])
}

/** The row at an index, drawn by ResourceListItemContent. */
class `SubScreensKt$ResourceListScreen$4$invoke$lambda$4$$inlined$items$3`(
    private val rows: List<LocalResourceEntity>,
    private val member: Boolean,
    private val viewModel: DalmeroViewModel,
    private val taskId: String,
    private val pendingDelete: MutableState<LocalResourceEntity?>,
    private val pendingCustomerAction: MutableState<CustomerActionRequest?>,
    private val showMembershipPrompt: MutableState<Boolean>,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = callComposable(composer!!) {
        (scope as LazyItemScope).ResourceListItemContent(rows, index as Int, member, viewModel, taskId, pendingDelete, pendingCustomerAction, showMembershipPrompt)
    }
}
