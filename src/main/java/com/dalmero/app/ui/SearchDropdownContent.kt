/*
 * Builds two kinds of slot content, and which constructor ran decides the kind. Kind 0 passes a
 * StrategyListContent to lazy.a_2.a. Kind 1 passes a string to k2_2.b and a DropdownItems lambda
 * to menuScope.a. The two constructors store different runtime types in the same untyped fields,
 * so invoke casts selectedStrategy, callback and disabled according to kind. Both branches merge
 * p3 into a dirty word before deciding whether to draw. Both reuse a value returned by O() and
 * store a replacement with l0 only when needed.
 */
package com.dalmero.app.ui

import androidx.compose.ui.p_2
import com.dalmero.app.model.SearchStrategy

/**
 * Shared lambda for two screens: kind 0 draws the strategy list, kind 1 the dropdown field with its menu.
 */
class SearchDropdownContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors. invoke treats 0 as the strategy list and any other value as
     * the dropdown.
     */
    val kind: Int
    /**
     * Holds a SearchStrategy for kind 0 and a String for kind 1. Storing the wrong one makes the
     * cast in invoke throw.
     */
    val selectedStrategy: Any?
    val disabled: List<*>
    /**
     * Kind 0 hands it to StrategyListContent. Kind 1 reads its value as the expanded Boolean, so
     * there it must hold a Boolean.
     */
    val label: androidx.compose.runtime.a0_2<Any?>
    /**
     * Holds a state object for kind 0 and a Function1 for kind 1, matching the casts in invoke.
     */
    val callback: Any?
    val focused: Boolean

    /**
     * Kind 0 constructor. The snapshot p_2 is stored in the List-typed field disabled.
     */
    constructor(
        label: androidx.compose.runtime.a0_2<Any?>,
        callback: androidx.compose.runtime.a0_2<Any?>,
        disabled: androidx.compose.runtime.snapshots.p_2<*>,
        selectedStrategy: SearchStrategy,
        focused: Boolean,
    ) {
        kind = 0
        this.selectedStrategy = selectedStrategy
        this.disabled = disabled
        this.label = label
        this.callback = callback
        this.focused = focused
    }

    /**
     * Kind 1 constructor. Its parameter order differs from the kind 0 one, so positional calls
     * must follow this list.
     */
    constructor(
        selectedStrategy: String,
        focused: Boolean,
        label: androidx.compose.runtime.a0_2<Any?>,
        disabled: List<*>,
        callback: Function1<*, *>,
    ) {
        kind = 1
        this.selectedStrategy = selectedStrategy
        this.focused = focused
        this.label = label
        this.disabled = disabled
        this.callback = callback
    }

    /**
     * Generic casts below are unchecked. A wrong element type would only fail later, where the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val padding = p1 as androidx.compose.foundation.layout.U_2
                val composer = p2 as androidx.compose.runtime.i_2
                val changed = (p3 as Number).toInt()
                // Same merge as elsewhere: changed = 0 with f(padding) true gives dirty = 4, which
                // is not 18 under 0x5b, so the list is built.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.m).f(padding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.m).F()) {
                    composer.T()
                } else {
                    val fillMaxSize: p_2 = androidx.compose.foundation.layout.i0_2.c
                    val colorScheme = androidx.compose.material3.i0_2.a
                    val composerImpl = composer as androidx.compose.runtime.m
                    // The background comes from field n of the g0_2 read through composerImpl.l,
                    // and the p1 padding is applied after it.
                    val listModifier = androidx.compose.foundation.layout.b_2.q(
                        androidx.compose.foundation.i_2.e(
                            fillMaxSize,
                            (composerImpl.l(colorScheme) as androidx.compose.material3.g0_2).n,
                            androidx.compose.ui.graphics.y_2.a
                        ),
                        padding
                    )
                    val f = 16f
                    // contentPadding uses 16f on all four sides, and spacing uses 10f through k.g.
                    val contentPadding = androidx.compose.foundation.layout.W_2(f, f, f, f)
                    val spacing = androidx.compose.foundation.layout.k.g(10f)
                    composerImpl.Z(1106270988)
                    // The results are combined with or rather than ||, so every f and g call runs
                    // on each pass, whatever an earlier one returned.
                    val strategyChanged = composerImpl.f(selectedStrategy as SearchStrategy) or
                        composerImpl.f(disabled as androidx.compose.runtime.snapshots.p_2<*>)
                    val firstState = label
                    val firstChanged = strategyChanged or composerImpl.f(firstState)
                    val secondState = callback as androidx.compose.runtime.a0_2<Any?>
                    val invalid = firstChanged or composerImpl.f(secondState) or composerImpl.g(focused)
                    // Rebuild the list content only when one of its inputs changed
                    var content = composerImpl.O()
                    // A new StrategyListContent is built and stored with l0 when any check is true
                    // or O() returned h_2.a. Otherwise the stored instance is reused. For example,
                    // if only g(focused) returns true, invalid is true and the content is rebuilt.
                    if (invalid || content === androidx.compose.runtime.h_2.a) {
                        content = StrategyListContent(
                            firstState,
                            secondState,
                            disabled as androidx.compose.runtime.snapshots.p_2<*>,
                            selectedStrategy as SearchStrategy,
                            focused
                        )
                        composerImpl.l0(content)
                    }
                    // The remembered value is cast back to a one-argument function, so it must
                    // always be a StrategyListContent or another function of that shape.
                    val listContent = content as (Any?) -> Unit
                    composerImpl.s(false)
                    // listModifier, contentPadding, spacing and listContent sit in fixed argument
                    // positions, and the rest take null or false.
                    androidx.compose.foundation.lazy.a_2.a(
                        listModifier, null, contentPadding, false, spacing, null, null, false, listContent,
                        composerImpl, 24960, 234
                    )
                }
                return Unit
            }
            else -> {
                // Kind 1 reads p1 as the menu scope. It is also the value checked by f when
                // filling the dirty bits.
                val menuScope = p1 as androidx.compose.material3.d1_2
                val composer = p2 as androidx.compose.runtime.i_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.m).f(menuScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.m).F()) {
                    composer.T()
                } else {
                    // The field modifier is full width first, then passed through menuScope.b.
                    val fieldModifier = menuScope.b(
                        androidx.compose.foundation.layout.i0_2.d(androidx.compose.ui.m.a, 1.0f)
                    )
                    // A new UiCallbacks(14) is created on every run.
                    val onValueChange = UiCallbacks(14)
                    val expandedState = label
                    // The trailing content wraps IconContent(21, expandedState) under the fixed
                    // key 928473657, so it sees the same state object that the menu reads.
                    val trailingIcon = androidx.compose.runtime.internal.g_2.b(
                        composer, 928473657, IconContent(21, expandedState)
                    )
                    // selectedStrategy must be a String here. focused is passed as the fourth
                    // argument.
                    androidx.compose.material3.k2_2.b(
                        selectedStrategy as String, onValueChange, fieldModifier, focused, true, null, null, null,
                        null, trailingIcon, null, null, null, false, null, null, null, false, 0, 0, null, null, null,
                        composer, 805330992, 0, 0, 8388064
                    )
                    // expanded is read after the field is emitted and is passed to menuScope.a as
                    // its first argument.
                    val expanded = expandedState.value as Boolean
                    val composerImpl = composer as androidx.compose.runtime.m
                    composerImpl.Z(-283422576)
                    // Remembered once: closes the menu by resetting the expanded state
                    var dismiss = composerImpl.O()
                    // No inputs are checked, so the StateActions built on the first run is reused
                    // for as long as O() returns it.
                    if (dismiss === androidx.compose.runtime.h_2.a) {
                        dismiss = StateActions(28, expandedState)
                        composerImpl.l0(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    composerImpl.s(false)
                    // The last int ORs 0x6030 with dirty shifted left 15 and masked by 0x70000.
                    // For example, dirty = 4 gives 0x20000, so 0x26030 is passed.
                    menuScope.a(
                        expanded, onDismiss, null, null,
                        androidx.compose.runtime.internal.g_2.b(
                            composerImpl, -1973088109,
                            DropdownItems(disabled, callback as (Any?) -> Unit, expandedState, 1)
                        ),
                        composerImpl, 0x6030 or ((dirty shl 15) and 0x70000), 12
                    )
                }
                return Unit
            }
        }
    }
}
