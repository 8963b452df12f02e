package com.dalmero.app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.i_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.runtime.callComposable
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.data.local.LocalTaskEntity

// The contact list's row handlers and header pieces as the decompiled ContactItemContent and
// SelectorContentLambda name them.

/** A row's selection (0), move (1) or delete (2) handler on a plain MutableState. */
fun ResourceSelectionAction(resource: LocalResourceEntity, state: MutableState<*>, variant: Int): () -> Unit =
    ResourceSelectionAction(resource, asA0(state), variant).let { action -> { action.invoke(); Unit } }

/** A row's tap (0: open, or toggle in batch mode) or upgrade request (1: call, or the membership prompt). */
@Suppress("UNCHECKED_CAST")
fun ContactItemAction(
    contact: LocalResourceEntity, viewModel: DalmeroViewModel, first: MutableState<*>, second: MutableState<*>, variant: Int,
): () -> Unit = if (variant == 0) {
    ContactItemAction(contact, viewModel, first as MutableState<Boolean>, second as MutableState<Set<String>>)
} else {
    ContactCallAction(contact, viewModel, first as MutableState<Pair<ContactEntity, CustomerAction>?>, second as MutableState<Boolean>)
}

/** Writes the fixed value of [action] into [state] (19: show the filter). */
@Suppress("UNCHECKED_CAST")
fun StateAction(action: Int, state: MutableState<*>): () -> Unit = StateResetLambda(action, state as MutableState<Any?>)

/** 0: toggles batch mode in [mode] and empties the selection in [selection]. */
@Suppress("UNCHECKED_CAST")
fun SelectionAction(mode: MutableState<Boolean>, selection: MutableState<*>, variant: Int): () -> Unit =
    BatchSelectionAction(mode as MutableState<Any?>, selection as MutableState<Any?>, variant)

/** The batch-mode button's icon (6): CustomerBatchBarContent's close / batch-manage icon over [state]. */
class StateContent(private val variant: Int, private val state: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        CustomerBatchBarContent(variant, asA0(state)).invoke(androidx.compose.runtime.wrapComposer(composer), changed)
    }
}

/** A task menu's item: closes the menu [expanded] and opens the task (0: by id, else a LocalTaskEntity). */
class MenuItemClick(
    private val viewModel: AppViewModel, private val item: Any, private val expanded: MutableState<Boolean>, private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        viewModel.openTask(if (mode == 0) item as String else (item as LocalTaskEntity).taskId, true)
    }
}

/** The task menu's item label. */
object TaskComposableLambdas {
    val menuItemText: @Composable () -> Unit = { Text("查看任务") }
}

/** Blocks of the ComposableLambdas entries the contact header and menu read. */
object ContactsHeaderContent {
    @JvmField val menuItemText: Any = { c: Any?, _: Any? -> callComposable(c!!) { Text("查看任务") } }
    @JvmField val filterIcon: Any = { c: Any?, _: Any? -> callComposable(c!!) { Icon(Icons.Default.Menu, contentDescription = "筛选") } }
    @JvmField val deleteLabel: Any = { _: Any?, c: Any?, _: Any? -> callComposable(c!!) { Text("删除") } }
    @JvmField val stopLabel: Any = { c: Any?, _: Any? -> callComposable(c!!) { Text("停止采集") } }
    @JvmField val cancelLabel: Any = { c: Any?, _: Any? -> callComposable(c!!) { Text("取消") } }
    @JvmField val closeLabel: Any = { c: Any?, _: Any? -> callComposable(c!!) { Text("关闭") } }
    @JvmField val clearSelectionLabel: Any = { c: Any?, _: Any? -> callComposable(c!!) { Text("清空选择") } }
    @JvmField val continueLabel: Any = { c: Any?, _: Any? -> callComposable(c!!) { Text("继续采集") } }
    @JvmField val followUpHint: Any = { c: Any?, _: Any? -> callComposable(c!!) { Text("记录跟进情况") } }
    @JvmField val noteHint: Any = { c: Any?, _: Any? -> callComposable(c!!) { Text("填写备注") } }
}

/** The strategy search's title bar: the title with a back arrow running [onBack]. */
fun TitleBar(title: String, onBack: () -> Unit, enabled: Boolean, content: (@Composable () -> Unit)?, composer: i_2, changed: Int, default: Int) =
    TitledSection(title, onBack, enabled, content, composer, changed, default)

/** TitledSection with a compiled trailing [content] lambda. */
fun TitledSection(title: String, onBack: () -> Unit, enabled: Boolean, content: a_2, composer: Composer, changed: Int, default: Int) =
    callComposable(composer) { TitledSection(title, onBack, enabled) { content(currentComposer, 0) } }

/** A settings row with an R8-wrapped icon and an untyped action. */
fun showActionRow(icon: f_2, title: String, subtitle: String?, onClick: Function0<*>, composer: Composer, changed: Int) =
    showActionRow(icon.real, title, subtitle, { onClick(); Unit }, composer, changed)

/** Trailing content of a title bar (2: the delete button, raising the delete dialog in [state]). */
class StateContentLambda(private val variant: Int, private val state: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?) = callComposable(composer!!) {
        IconButton(onClick = { state.value = true }) { Icon(Icons.Default.Delete, contentDescription = "删除客户") }
    }
}
