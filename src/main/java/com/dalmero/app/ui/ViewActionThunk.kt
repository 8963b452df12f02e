/*
 * Runs one of several captured click actions, chosen by kind. Each kind casts first and second to
 * the types it expects. A mismatched pair fails with ClassCastException when the action is
 * invoked, not when it is built. The actions are: running a member action, sending a code for the
 * entered mobile, toggling select-all, forwarding a task or strategy, picking a plan, and
 * switching the main tab.
 */
package com.dalmero.app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.LocalTaskEntity
import user.LoadState
import user.MembershipInfo

/**
 * Click handler shared by several screens; [kind] selects the action and
 * [first] / [second] carry its captured values.
 */
internal class ViewActionThunk(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                (first as DalmeroViewModel).runMemberAction(
                    resourceListScreenCsvAction(second as ManagedActivityResultLauncher<*, *>),
                    null
                )
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onSendCode = first as (String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val mobile = second as MutableState<String>
                // The mobile is read at click time, so the most recently typed value is sent.
                onSendCode(mobile.value)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val rows = first as List<LocalResourceEntity>
                @Suppress("UNCHECKED_CAST")
                val selectedIds = second as MutableState<Set<String>>
                // Toggles select-all. With 3 rows and 3 ids selected, it clears the selection. In
                // any other case, including an empty list, it selects every row id.
                selectedIds.value =
                    if (selectedIds.value.size == rows.size && rows.isNotEmpty()) emptySet() else rows.map { it.resourceId }.toSet()
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onTask = first as (LocalTaskEntity) -> Unit
                onTask(second as LocalTaskEntity)
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val onSelect = first as (Any) -> Unit
                onSelect((second as StrategyVisual).strategy)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val selectedPlan = second as MutableState<String>
                val plan = first as MembershipInfo
                selectedPlan.value = plan.plan
            }

            else -> {
                (first as DalmeroViewModel).mainTab.value = (second as BottomTabSpec).tab
                // Switching tabs clears the back history and resets the page to LoadState.
                first.navHistory.clear()
                first.currentPage.value = LoadState
            }
        }
    }
}
