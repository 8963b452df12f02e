/*
 * Builds three kinds of slot content from one Function3, and slotTable selects which one. Slot 0
 * picks one of two fixed strings from the view model's isLoadingContacts flag and passes it to
 * loadingText. Slot 1 passes ViewModelActions(viewModel, 2) to IconActionButton. Any other value
 * builds a column of children that ends with ViewModelActions(viewModel, 14). Every branch casts
 * p2 to the composer type and p3 to a Number flag word, and returns Unit. Only the last branch
 * reads p1, which it applies to the column as padding.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import androidx.compose.material3.j

/**
 * slotTable is fixed at construction, so one instance always yields the same branch. viewModel is
 * read inside invoke, so a changed loading flag shows on the next run.
 */
class HomeListContent(
    val viewModel: DalmeroViewModel,
    val slotTable: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The arguments arrive untyped. A p2 of another type or a p3 that is not a Number fails with
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (slotTable) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.i_2
                val changed = (p3 as Number).toInt()
                // With changed = 0x10, (0x10 and 0x51) is 16, so if F() also returns true only T()
                // runs and nothing is drawn. With changed = 0x11 the result is 17, which always
                // takes the drawing branch.
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.m).F()) {
                    composer.T()
                } else {
                    // isLoadingContacts.value must hold a Boolean or the cast throws. The first
                    // literal is used while it is true.
                    loadingText(
                        if (viewModel.isLoadingContacts.value as Boolean) "正在加载更多" else "上拉加载更多",
                        composer,
                        0
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.i_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.m).F()) {
                    composer.T()
                } else {
                    // A new ViewModelActions carrying selector 2 is created on every run of this
                    // branch.
                    IconActionButton(ViewModelActions(viewModel, 2), composer, 0)
                }
                return Unit
            }
            else -> {
                val padding = p1 as androidx.compose.foundation.layout.U_2
                val composer = p2 as androidx.compose.runtime.i_2
                val changed = (p3 as Number).toInt()
                // The f(padding) result is merged in only when bits 0xe of changed are clear: 4 if
                // it returns true, 2 otherwise. For example, changed = 0 with f true gives dirty =
                // 4, and (4 and 0x5b) = 0 is not 18, so the column is drawn.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.m).f(padding)) 4 else 2)
                } else {
                    changed
                }
                // Only a masked value of 18 reaches F(). For example, changed = 0x12 keeps dirty =
                // 0x12, because (0x12 and 0xe) = 2 skips the f call.
                if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.m).F()) {
                    composer.T()
                } else {
                    val modifier = androidx.compose.ui.m.a
                    // The chain is i0_2.c first, then the p1 padding, then 24f through b_2.r.
                    // Modifier order matters, so reordering changes which value wraps which.
                    val columnModifier = androidx.compose.foundation.layout.b_2.r(
                        androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.i0_2.c, padding),
                        24f
                    )
                    val horizontalAlignment = androidx.compose.ui.b_2.n
                    val composerImpl = composer as androidx.compose.runtime.m
                    composerImpl.Z(-483455358)
                    val columnPolicy = androidx.compose.foundation.layout.t_2.a(
                        androidx.compose.foundation.layout.k.c, horizontalAlignment, composerImpl
                    )
                    composerImpl.Z(-1323940314)
                    // keyHash is captured before the node step so the comparison further down can
                    // detect a stored value that differs from it.
                    val keyHash = composerImpl.P
                    val locals = composerImpl.o()
                    val constructor = androidx.compose.ui.node.g_2.b
                    val columnContent = androidx.compose.ui.layout.r_2.m(columnModifier)
                    // If a_4 is not a c_2, J() is called and a NullPointerException is thrown, so
                    // nothing below runs.
                    if (composerImpl.a_4 !is androidx.compose.runtime.c_2) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    // Flag O selects the path: when it is set the constructor value goes to n,
                    // otherwise o0 is called. The same flag also forces the w call below.
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composerImpl, columnPolicy)
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composerImpl, locals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    // w runs only when O is set or O() returns something other than keyHash, so an
                    // equal stored value causes no extra call.
                    if (composerImpl.O || composerImpl.O() != keyHash) {
                        O.c_2.w(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    // Everything emitted after this call and before the closing B call is a child
                    // of the column built above.
                    O.c_2.x(0, columnContent, androidx.compose.runtime.x0_2(composerImpl), composerImpl, 2058660585)
                    // The first child gets resource id 2131230720 through N0.f_2.j and a fixed
                    // string. Its size comes from i0_2.o(modifier, 76f), and f_2.b applies 12f on
                    // top.
                    androidx.compose.foundation.i_2.c(
                        N0.f_2.j(composerImpl, 2131230720),
                        "\u5ba2\u6e90\u591a\u591a\u52a9\u624b\u56fe\u6807",
                        androidx.compose.ui.draw.f_2.b(
                            androidx.compose.foundation.layout.i0_2.o(modifier, 76f), h.f_2.a(12f)
                        ),
                        null, null, 0.0f, null, composerImpl, 56, 120
                    )
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl, androidx.compose.foundation.layout.i0_2.f(modifier, 16f)
                    )
                    C3.b(
                        "\u5ba2\u6e90\u591a\u591a\u52a9\u624b", null, 0L, E0.a_2.Z(22), null,
                        androidx.compose.ui.text.font.s_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 199686, 0, 131030
                    )
                    // The version text is a literal, not read from the build. Its colour is field
                    // s of the value from composerImpl.l(i0_2.a), which must be a g0_2.
                    C3.b(
                        "\u5f53\u524d\u7248\u672c 1.0.0", null,
                        (composerImpl.l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).s,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131066
                    )
                    androidx.compose.foundation.layout.b_2.d(
                        composerImpl, androidx.compose.foundation.layout.i0_2.f(modifier, 32f)
                    )
                    // Full width comes from i0_2.d(modifier, 1.0f). ViewModelActions(viewModel,
                    // 14) is the first argument and HomeScreenLambdas.versionButtonContent is the
                    // content.
                    j.q(
                        ViewModelActions(viewModel, 14), androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f),
                        false, null, null, null, null, null, null, HomeScreenLambdas.versionButtonContent,
                        composerImpl, 805306416, 508
                    )
                    // B runs after the last child, so any new child must be added above this call.
                    O.c_2.B(composerImpl, false, true, false, false)
                }
                return Unit
            }
        }
    }
}
