/*
 * Renders one of two UIs as a compiled composable function, chosen by mode. Mode 1 gives a
 * gradient header row with a title and icon buttons; every other mode gives a dropdown menu item
 * whose click goes to MenuItemClick. The constructor used decides what target and item hold, and
 * Content casts them to suit its mode. invoke is the entry point: it passes the composer to the
 * content lambda, which calls Content.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalTaskEntity

class SelectorContentLambda :
    Function2<Composer, Int, Unit> {
    /**
     * Mode 0 gives the String menu item, 1 gives the header row, and any other value gives the
     * task menu item.
     */
    @JvmField
    val mode: Int

    @JvmField
    val state: MutableState<Boolean>

    /**
     * Holds an AppViewModel for menu items and a MutableState for the header row. The casts in
     * Content fail at composition if this does not agree with mode.
     */
    @JvmField
    val target: Any

    @JvmField
    val item: Any

    // The Compose compiler turns this lambda into a (Composer, Int) -> Unit function.
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Header-row constructor: mode is always 1, so target and item are the MutableStates that
     * Content expects.
     */
    constructor(state: MutableState<Boolean>, target: MutableState<*>, item: MutableState<*>) {
        mode = 1
        this.state = state
        this.target = target
        this.item = item
    }

    /**
     * Content reads item as a String for mode 0, and as a LocalTaskEntity for any mode other than
     * 0 and 1.
     */
    constructor(viewModel: AppViewModel, item: Any, state: MutableState<Boolean>, mode: Int) {
        this.mode = mode
        target = viewModel
        this.item = item
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (mode) {
            0 -> DropdownMenuItem(
                text = ComposableLambdas.menuItemText as @Composable () -> Unit,
                onClick = MenuItemClick(target as AppViewModel, item as String, state, 0)
            )
            1 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Brush.horizontalGradient(listOf(Color(0xFF2A8EFF), Color(0xFF46CFF4))))
                    .statusBarsPadding()
                    .padding(horizontal = 16.dp)
                    .height(92.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the free width in the row, which pushes the icon
                // buttons to the end.
                Text(
                    text = if (isSelectionMode(state)) "\u9009\u62e9\u5ba2\u6237" else "\u901a\u8baf\u5f55",
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                // The action button shows only while state is false.
                if (!state.value) {
                    IconButton(
                        onClick = remember { StateAction(19, target as MutableState<*>) },
                        content = ComposableLambdas.actionIcon as @Composable () -> Unit
                    )
                }
                // The selection button always shows. remember keeps one click handler across
                // recompositions, and its icon content reads the same state.
                IconButton(
                    onClick = remember { SelectionAction(state, item as MutableState<*>, 0) },
                    content = composableLambda(currentComposer, 2045091256, true, StateContent(6, state))
                        as @Composable () -> Unit
                )
            }
            else -> DropdownMenuItem(
                text = TaskComposableLambdas.menuItemText,
                onClick = MenuItemClick(target as AppViewModel, item as LocalTaskEntity, state, 1)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
