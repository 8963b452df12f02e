/*
 * Packs the arguments of one of seven composable calls into a single (Composer, Int) -> Unit
 * object, with kind choosing which call invoke makes. Each constructor fixes kind and puts its
 * arguments into a0, a1 and a2 in the exact slots that the matching branch casts back from. A
 * constructor and its branch must therefore agree on slot order.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.dalmero.app.data.local.LocalTaskEntity

// Shared composable lambda; kind selects which content is rendered.
class ComposeContentLambda private constructor(
    private val kind: Int, val a0: Any, val a1: Any, val a2: Any?, private val bits: Int
) : (Composer, Int) -> Unit {
    /**
     * Builds kind 6, the else branch, which reads icon from a0 and value from a2.
     */
    constructor(icon: ImageVector, value: String, bits: Int) : this(6, icon, "\u590d\u5236", value, bits)

    /**
     * Kind 3 stores onClick in a0 and visual in a2, the reverse of the parameter order, as branch
     * 3 expects.
     */
    constructor(visual: StrategyVisual, modifier: Modifier, onClick: () -> Unit, bits: Int) : this(3, onClick, modifier, visual, bits)

    /**
     * Kind 4 puts taskId in a1 and resourceId in a2, and branch 4 passes a2 before a1.
     */
    constructor(viewModel: DalmeroViewModel, resourceId: String, taskId: String, bits: Int) : this(4, viewModel, taskId, resourceId, bits)

    /**
     * Used for kinds 0, 1, 2 and 5; the argument types must match that kind's casts.
     */
    constructor(a2: Any?, a0: () -> Unit, a1: Function<*>, bits: Int, kind: Int) : this(kind, a0, a1, a2, bits)

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is forced on before updateChangedFlags, so captured bits 4 become 5.
        val bits = updateChangedFlags(bits or 1)

        // These casts check only the function's arity, so wrong parameter types fail later, when
        // the callback runs.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> statusChip(a2 as String, a0 as () -> Unit, a1 as ((String) -> Unit), composer, bits)
            1 -> showTaskActionButton(a2 as LocalTaskEntity, a0 as StateUpdateAction, a1 as (() -> Unit), composer, bits)
            2 -> showRecentTaskCard(a2 as LocalTaskEntity?, a0 as ViewModelActions, a1 as ScreenActionCallbacks, composer, bits)
            3 -> StrategyItemCard(a2 as StrategyVisual, a1 as Modifier, a0 as () -> Unit, composer, bits)
            4 -> ResourceDetailScreen(a0 as DalmeroViewModel, a2 as String, a1 as String, composer, bits)
            5 -> AddressDialog(a2 as CustomerActionRequest, a0 as () -> Unit, a1 as () -> Unit, composer, bits)
            else -> CopyIconField(a0 as ImageVector, a2 as String, composer, bits)
        }
    }
}
