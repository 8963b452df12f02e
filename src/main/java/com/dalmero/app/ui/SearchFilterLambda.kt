/*
 * One Function2 class serves three composable bodies, chosen by the mode that its constructor
 * fixes. The four shared fields change meaning with the mode, so each body casts them back to the
 * types its constructor took. invoke casts its arguments to a composer and an Int of change flags,
 * then dispatches to the body for the mode. Mode 0 draws a row only in selection mode, and it
 * keeps its two click handlers in the composer; modes 1 and 2 build their handler again on every
 * call.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import androidx.compose.material3.j
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.a0_2 as ParcelableSnapshotMutableState
import com.dalmero.app.data.local.LocalResourceEntity
import com.dalmero.app.model.SearchStrategy
import common.ComposeServiceRegistry
import shapes.ShapeFactory
import units.TextUnits

/**
 * Composable content lambdas: mode 0 draws the selection bar, mode 1 the strategy title,
 * mode 2 the contact action button.
 */
class SearchFilterLambda private constructor(
    val mode: Int,
    val expanded: androidx.compose.runtime.a0_2<*>,
    val selection: Any,
    val snapshotList: Any,
    val data: Any,
) : Function2<Any?, Any?, Any?> {

    /**
     * Mode 0: expanded holds the selection-mode state, selection the snapshot list, snapshotList
     * the selected-ids state and data the batch state.
     */
    constructor(
        selectionMode: androidx.compose.runtime.a0_2<*>,
        selectionList: androidx.compose.runtime.snapshots.p_2<*>,
        selectedIds: androidx.compose.runtime.a0_2<*>,
        batchState: androidx.compose.runtime.a0_2<*>,
    ) : this(0, selectionMode, selectionList, selectedIds, batchState)

    /**
     * Mode 1: expanded holds the dialog state, selection the view model, snapshotList the extra
     * state and data the strategy.
     */
    constructor(
        strategy: SearchStrategy,
        viewModel: DalmeroViewModel,
        dialogState: ParcelableSnapshotMutableState<*>,
        state: androidx.compose.runtime.a0_2<*>,
    ) : this(1, dialogState, viewModel, state, strategy)

    /**
     * Mode 2: expanded holds the state given to ContactsSearchAction, selection the text,
     * snapshotList the view model and data the resource.
     */
    constructor(
        viewModel: DalmeroViewModel,
        resource: LocalResourceEntity,
        text: String,
        state: androidx.compose.runtime.a0_2<*>,
    ) : this(2, state, text, viewModel, resource)

    /**
     * Emits nothing unless isSelectionMode is true for expanded. When it is, one row is built, and
     * its children come in order: the select control, the count text and the batch button.
     */
    private fun selectionBar(composer: androidx.compose.runtime.i_2, changed: Int) {
        // When the flags masked with 0xb equal 2 and F() returns true, T() is called and nothing
        // is emitted; the other two bodies open with the same check.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.m
            if (composerImpl.F()) {
                composerImpl.T()
                return
            }
        }
        if (isSelectionMode(expanded)) {
            val fillModifier = androidx.compose.foundation.layout.i0_2.d(androidx.compose.ui.m.a, 1.0f)
            // This local is read through composerImpl.l three times below: for the row's p color,
            // the label's s color and the button's w color.
            val colorSchemeLocal = androidx.compose.material3.i0_2.a
            val composerImpl = composer as androidx.compose.runtime.m
            val rowModifier = androidx.compose.foundation.layout.b_2.m(
                androidx.compose.foundation.layout.b_2.s(
                    androidx.compose.foundation.i_2.e(
                        fillModifier,
                        (composerImpl.l(colorSchemeLocal) as androidx.compose.material3.g0_2).p,
                        androidx.compose.ui.graphics.y_2.a,
                    ),
                    16,
                    10,
                ),
            )
            val verticalAlignment = androidx.compose.ui.b_2.k
            // Inline row layout: measure policy, layout node and its content
            composerImpl.Z(693286680)
            val measurePolicy = androidx.compose.foundation.layout.d0_2.a(
                androidx.compose.foundation.layout.k.a,
                verticalAlignment,
                composerImpl,
            )
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val constructor = androidx.compose.ui.node.g_2.b
            val content = androidx.compose.ui.layout.r_2.m(rowModifier)
            if (composerImpl.a_4 !is androidx.compose.runtime.c_2) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composerImpl, measurePolicy)
            androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composerImpl, localMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
            // applyKeyHash runs when O is set, or when composerImpl.O() no longer matches
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                ComposeServiceRegistry.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeServiceRegistry.startContent(
                0,
                content,
                androidx.compose.runtime.x0_2(composerImpl),
                composerImpl,
                2058660585,
            )
            composerImpl.Z(1988455913)
            val selectionList = selection as androidx.compose.runtime.snapshots.p_2<*>
            // The select handler is rebuilt and stored only when composerImpl.f reports the list
            // changed or the slot still holds the marker h_2.a; otherwise the stored
            // ViewActionThunk is reused.
            val listChanged = composerImpl.f(selectionList)
            var selectAction: Any? = composerImpl.O()
            val empty = androidx.compose.runtime.h_2.a
            val selectedIds = snapshotList as androidx.compose.runtime.a0_2<Any?>
            if (listChanged || selectAction === empty) {
                selectAction = ViewActionThunk(2, selectionList, selectedIds)
                composerImpl.l0(selectAction)
            }
            @Suppress("UNCHECKED_CAST")
            val selectClick = selectAction as Function0<Unit>
            composerImpl.s(false)
            j.u(
                selectClick, null, false, null, null, null, null, null, null,
                androidx.compose.runtime.internal.g_2.b(composerImpl, 2014169844, HomeScreenLambda(2, selectionList, selectedIds)),
                composerImpl, 805306368, 510,
            )
            // The label counts the set held in selectedIds: three chosen ids pass 3 together with
            // the prefix and suffix labels. A value that is not a Set fails the cast.
            val countText = ComposeServiceRegistry.formatCount((selectedIds.value as Set<*>).size, "已选 ", " 位客户")
            if (!(1.0f > 0.0)) {
                val message = ComposeServiceRegistry.formatFloat("invalid weight ", "; must be greater than zero", 1.0f)
                throw IllegalArgumentException(message.toString())
            }
            C3.b(
                countText,
                androidx.compose.foundation.layout.f0_2.a.a(androidx.compose.ui.m.a, 1.0f.coerceAtMost(Float.MAX_VALUE), true),
                (composerImpl.l(colorSchemeLocal) as androidx.compose.material3.g0_2).s,
                TextUnits.fontSize(12),
                null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 3072, 0, 131056,
            )
            // This flag is false for an empty set and goes to j.c right after batchClick, beside
            // the rounded shape and the w-based button colors.
            val hasSelection = !(selectedIds.value as Set<*>).isEmpty()
            val contentPadding = androidx.compose.material3.J_2.a
            val buttonColors = androidx.compose.material3.J_2.a(
                (composerImpl.l(colorSchemeLocal) as androidx.compose.material3.g0_2).w,
                0L,
                composerImpl,
                14,
            )
            val shape = ShapeFactory.rounded(9)
            composerImpl.Z(1988470834)
            // This handler is checked only against the marker, unlike the select handler. So the
            // BatchSelectionAction from the first composition keeps its selectedIds and
            // batch-state references from then on.
            var batchAction: Any? = composerImpl.O()
            if (batchAction === empty) {
                batchAction = BatchSelectionAction(selectedIds, data as androidx.compose.runtime.a0_2<Any?>, 1)
                composerImpl.l0(batchAction)
            }
            @Suppress("UNCHECKED_CAST")
            val batchClick = batchAction as Function0<Unit>
            composerImpl.s(false)
            j.c(
                batchClick, null, hasSelection, shape, buttonColors, null, null, null, null,
                ComposableSingletonsB.composableLambda2, composerImpl, 805306374, 482,
            )
            ComposeServiceRegistry.endGroups(composerImpl, false, true, false, false)
        }
    }

    /**
     * Gives TitleBar the strategy's title and a mode-5 ViewModelActionLambda2 built from the view
     * model, the dialog state and the extra state.
     */
    private fun strategyTitle(composer: androidx.compose.runtime.i_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.m
            if (composerImpl.F()) {
                composerImpl.T()
                return
            }
        }
        TitleBar(
            (data as SearchStrategy).title,
            ViewModelActionLambda2(
                selection as DalmeroViewModel,
                expanded as ParcelableSnapshotMutableState<Any?>,
                snapshotList as androidx.compose.runtime.a0_2<Any?>,
                5,
            ),
            true, null, composer, 384, 8,
        )
    }

    /**
     * A fresh ContactsSearchAction is made on every composition, with the state cast to
     * MutableState of a nullable LocalResourceEntity; ComposeContentLambdas.lambda23 supplies the
     * button content.
     */
    private fun contactButton(composer: androidx.compose.runtime.i_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as androidx.compose.runtime.m
            if (composerImpl.F()) {
                composerImpl.T()
                return
            }
        }
        j.u(
            ContactsSearchAction(snapshotList as DalmeroViewModel, data as LocalResourceEntity, selection as String, expanded as MutableState<LocalResourceEntity?>),
            null, false, null, null, null, null, null, null,
            ComposeContentLambdas.lambda23, composer, 805306368, 510,
        )
    }

    /**
     * Any mode other than 0 or 1 falls through to contactButton; each body returns Unit, and
     * invoke returns that.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as androidx.compose.runtime.i_2
        val changed = (o1 as Number).toInt()
        return when (mode) {
            0 -> selectionBar(composer, changed)
            1 -> strategyTitle(composer, changed)
            else -> contactButton(composer, changed)
        }
    }
}
