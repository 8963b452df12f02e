/*
 * Fills the resource detail lazy list with four items in a fixed order, ResourceDetailLazyContent0
 * to 3, and gives each one only the resource, view model or dialog states it needs. The instance
 * is itself the content lambda for a LazyListScope, so invoke is where the items are declared.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.currentComposer

import com.dalmero.app.data.local.LocalResourceEntity

class ResourceDetailLazyContent(
    val resource: LocalResourceEntity,
    val viewModel: DalmeroViewModel,
    val resourceId: String,
    val pendingActionState: a0_2<Any?>,
    val showMembershipPromptState: a0_2<Any?>,
    val statusDialogState: a0_2<Any?>,
    val noteState: a0_2<Any?>,
    val noteDialogState: a0_2<Any?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // Each item is built and then called at once with the current composer and a trailing 0.
        p1.item { ResourceDetailLazyContent0(resource, 1)(this, currentComposer, 0) }
        p1.item { ResourceDetailLazyContent1(viewModel,resourceId,pendingActionState,showMembershipPromptState, 0)(this, currentComposer, 0) }
        p1.item { ResourceDetailLazyContent2(resource,statusDialogState, 1)(this, currentComposer, 0) }
        p1.item { ResourceDetailLazyContent3(1, noteState,noteDialogState,resource)(this, currentComposer, 0) }
    }
}
