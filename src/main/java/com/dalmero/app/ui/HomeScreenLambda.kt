/*
 * Draws one of several pieces of home-screen and picker UI, chosen by the integer case fixed at
 * construction, and runs as a three-argument function that receives a Composer and an int of
 * change flags and does not use its first argument. The value and state fields carry whatever the
 * chosen branch needs. They are cast to the expected types only inside that branch, so a case
 * paired with the wrong payload fails with a ClassCastException during composition. Branches that
 * react to clicks pass that work to small callback objects built around the same shared actions,
 * state or launcher.
 */
package com.dalmero.app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalmero.app.data.local.LocalTaskEntity
import com.dalmero.app.model.SearchStrategy
import theme.AccentColor
import theme.TitleColor

/**
 * The opt-in lets the branches below call Material 3 APIs that are marked experimental without a
 * compiler error.
 */
@OptIn(ExperimentalMaterial3Api::class)
class HomeScreenLambda(
    @JvmField val case: Int,
    @JvmField val value: Any?,
    @JvmField val state: Any?
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Takes state before value, swaps them into the primary constructor's order, and fixes the
     * case at 4. That branch reads value as the filter MutableState<String> and state as the task
     * list.
     */
    constructor(state: MutableState<*>, value: MutableState<*>) : this(4, value, state)

    /**
     * The int argument is only tested against a bit mask for skipping. The Composer argument is
     * the one that every branch's content is run with.
     */
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        // Nothing changed since the last composition: skip this content
        if ((p3 and 0x51) == 16 && p2.skipping) {
            // skipToGroupEnd keeps the output already recorded for this group instead of emitting
            // it again. The early return then stops any branch from running.
            p2.skipToGroupEnd()
            return
        }

        // Cases 0 to 5 each have their own branch. Any other value, negative ones included, falls
        // through to the pick-button branch at the end.
        when (case) {
            // Home feature grid. The value must be HomeActions and the state must be the observed
            // task list.
            0 -> p2.invokeContent {
                val actions = value as HomeActions
                @Suppress("UNCHECKED_CAST")
                val tasks = state as State<List<LocalTaskEntity>>
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 13.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().height(186.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The left half holds the main card. The right half stacks two cards of
                        // equal weight, so each gets half of the 186dp row minus the 8dp gap. The
                        // integer given to HomeActionLambda is the only thing that tells these
                        // click actions apart.
                        MainFeatureCard(Modifier.weight(1f).fillMaxHeight(), HomeActionLambda(actions, 3))
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            FeatureCard(
                                Modifier.weight(1f),
                                "\u9644\u8fd1\u5546\u5bb6",
                                "\u5730\u56fe\u9009\u70b9\n\u67e5\u627e\u5468\u8fb9\u5546\u673a",
                                HomeFeatureType.NEARBY,
                                HomeActionLambda(actions, 4)
                            )
                            FeatureCard(
                                Modifier.weight(1f),
                                "\u667a\u80fd\u626b\u697c",
                                "\u6309\u697c\u5b87\u67e5\u627e\u4f01\u4e1a",
                                HomeFeatureType.BUILDING,
                                HomeActionLambda(actions, 5)
                            )
                        }
                    }
                    Spacer(Modifier.height(12.dp))
                    // HomeActionCallback is a separate callback type from HomeActionLambda, built
                    // on the same actions object.
                    ShortcutSection(HomeActionCallback(actions, 1))
                    Spacer(Modifier.height(12.dp))
                    // Only the first task is shown. For an empty list firstOrNull gives null, so
                    // RecentTaskCard must accept null. Reading tasks.value here makes this content
                    // recompose whenever the list changes.
                    RecentTaskCard(
                        tasks.value.firstOrNull(),
                        HomeActionLambda(actions, 6),
                        HomeActionCallback(actions, 2)
                    )
                }
            }
            // Icon with a one-line label. The value must be an ImageVector and the state a String.
            // softWrap false together with maxLines 1 keeps a long label on one line.
            1 -> p2.invokeContent {
                Icon(
                    imageVector = value as ImageVector,
                    contentDescription = null,
                    modifier = Modifier.size(17.dp),
                    tint = AccentColor
                )
                Text(
                    text = state as String,
                    modifier = Modifier.padding(start = 5.dp),
                    color = TitleColor,
                    fontSize = 11.sp,
                    softWrap = false,
                    maxLines = 1
                )
            }
            2 -> p2.invokeContent {
                @Suppress("UNCHECKED_CAST")
                val selected = state as MutableState<Set<*>>
                val items = value as List<*>
                // Everything already selected: offer to clear the selection
                Text(
                    if (selected.value.size == items.size && !items.isEmpty()) "\u53d6\u6d88\u5168\u9009"
                    else "\u5168\u9009"
                )
            }
            3 -> p2.invokeContent {
                // Blank covers both the empty string and whitespace-only text. Either one marks
                // the chip as selected.
                val isBlank = (value as String).isBlank()
                val callback = state as Function1<*, *>
                // Keyed on the callback, so one CallbackLambda is kept across recompositions and
                // is rebuilt only when a different callback instance arrives.
                val onClick = remember(callback) { CallbackLambda(callback, 4) }
                FilterChip(
                    selected = isBlank,
                    onClick = onClick,
                    label = HomeComposables.filterChipLabel
                )
            }
            4 -> p2.invokeContent {
                @Suppress("UNCHECKED_CAST")
                val tasks = state as State<List<LocalTaskEntity>>
                @Suppress("UNCHECKED_CAST")
                val filter = value as MutableState<String>
                // The background is applied before statusBarsPadding, so the gradient fills the
                // area behind the status bar. The total height is the status bar inset plus 92dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Brush.horizontalGradient(listOf(Color(0xFF2A8EFF), Color(0xFF46CFF4))))
                        .statusBarsPadding()
                        .height(92.dp)
                        .padding(horizontal = 18.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        "\u5de5\u4f5c\u53f0",
                        color = Color.White,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 32.sp
                    )
                }
                Spacer(Modifier.height(16.dp))
                // Modifier order matters here. The outer 16dp padding acts as a margin, the
                // shadow, fill and border share the 14dp rounded shape, and the final 6dp padding
                // insets the tabs inside the border.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .shadow(4.dp, RoundedCornerShape(14.dp), false)
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .border(1.dp, CardBorderColor, RoundedCornerShape(14.dp))
                        .padding(6.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // Each label is fixed text followed by a count. For example, 5 tasks of which
                    // 2 are RUNNING give 5 on this tab and 2 on the next. A tab is selected only
                    // when the filter string matches exactly.
                    TaskFilterTab(
                        "\u5168\u90e8 " + tasks.value.size,
                        filter.value == "ALL",
                        Modifier.weight(1f),
                        remember { StateLambda(22, filter) }
                    )
                    TaskFilterTab(
                        "\u8fdb\u884c\u4e2d " + tasks.value.count { it.status == "RUNNING" },
                        filter.value == "RUNNING",
                        Modifier.weight(1f),
                        remember { StateLambda(23, filter) }
                    )
                    TaskFilterTab(
                        "\u5df2\u5b8c\u6210 " + tasks.value.count { it.status == "COMPLETED" },
                        filter.value == "COMPLETED",
                        Modifier.weight(1f),
                        remember { StateLambda(24, filter) }
                    )
                }
                Spacer(Modifier.height(20.dp))
            }
            // Strategy header. The value must be a StrategyStyle, which supplies the icon, and the
            // state must be a SearchStrategy, which supplies the texts.
            5 -> p2.invokeContent {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.size(72.dp).background(Color.White, RoundedCornerShape(12.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = (value as StrategyStyle).icon,
                            contentDescription = null,
                            modifier = Modifier.size(38.dp),
                            tint = AccentColor
                        )
                    }
                    // weight(1f) gives this column the width left after the fixed 72dp icon box,
                    // and the 16dp start padding is taken from that width.
                    Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
                        val strategy = state as SearchStrategy
                        Text(
                            strategy.title,
                            color = TitleColor,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            strategy.shortDescription,
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp
                        )
                    }
                }
            }
            else -> p2.invokeContent {
                @Suppress("UNCHECKED_CAST")
                val busy = value as MutableState<Boolean>
                Button(
                    onClick = LauncherLambda(state as ManagedActivityResultLauncher<*, *>, 2),
                    modifier = Modifier.size(88.dp),
                    enabled = !busy.value,
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(8.dp, 8.dp, 8.dp, 8.dp),
                    content = PickerComposables.pickButtonContent
                )
            }
        }
    }

    // Runs a composable block with the composer this lambda was invoked with
    @Suppress("UNCHECKED_CAST")
    private fun Composer.invokeContent(content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(this, 1)
    }
}
