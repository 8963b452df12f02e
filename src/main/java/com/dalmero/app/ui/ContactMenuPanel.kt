/*
 * Supplies the composable bodies of the contact panel, chosen by kind. Kinds 0, 2 and the fallback
 * each emit a single j.u button, and they differ in click handler, enabled condition and content
 * lambda. Kind 1 emits a row with a background that holds four ContactActionButton shortcuts.
 * Clicks go to a RowActionHandler (kinds 0 to 5) or to ViewModelActionLambda2, created on each
 * call with the same navigator and state holders. Enabled flags are read from phoneState, smsState
 * and enabledState whenever the body is composed.
 */
package com.dalmero.app.ui

import androidx.compose.material3.j

/**
 * Composable content of the contact panel: action buttons (kinds 0, 2 and other)
 * and the row of call / SMS / contacts / navigation shortcuts (kind 1).
 */
class ContactMenuPanel(
    val navigator: MembershipViewModel,
    val phoneState: androidx.compose.runtime.a0_2<Any?>,
    val smsState: androidx.compose.runtime.a0_2<Any?>,
    val enabledState: androidx.compose.runtime.a0_2<Any?>,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 must be the composer and p2 a Number. Each branch skips only when p2 and 0xb equals 2 and
     * composer.F() is true. For example, p2 = 2 can skip, while 3 or 10 always emits.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.i_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    // Kind 0 uses RowActionHandler kind 0 with actionButtonContent and passes 510
                    // as its last flag, where kinds 2 and the fallback pass 506.
                    j.u(RowActionHandler(navigator, phoneState, smsState, enabledState, 0), null, false, null, null, null,
                        null, null, null, ContactContentLambdas.actionButtonContent, composer, 805306368, 510)
                }
                return Unit
            }

            1 -> {
                val composer = p1 as androidx.compose.runtime.i_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    val fillWidth = androidx.compose.foundation.layout.i0_2.d(androidx.compose.ui.m.a, 1.0f)
                    val colorSchemeLocal = androidx.compose.material3.i0_2.a
                    val composerImpl = composer as androidx.compose.runtime.m
                    // The row modifier starts at full width, gets a background from color-scheme
                    // field p, then takes 20 and 12 through b_2.s and finally b_2.m.
                    val rowModifier = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.layout.b_2.s(
                            androidx.compose.foundation.i_2.e(fillWidth,
                                (composerImpl.l(colorSchemeLocal) as androidx.compose.material3.g0_2).p,
                                androidx.compose.ui.graphics.y_2.a),
                            20f, 12f))
                    val arrangement = androidx.compose.foundation.layout.k.h
                    // Inlined Row layout.
                    composerImpl.Z(693286680)
                    val measurePolicy = androidx.compose.foundation.layout.d0_2.a(arrangement,
                        androidx.compose.ui.b_2.j, composerImpl)
                    composerImpl.Z(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val factory = androidx.compose.ui.node.g_2.b
                    val skippableContent = androidx.compose.ui.layout.r_2.m(rowModifier)
                    // The check on composerImpl.a_4 runs before composerImpl.O picks between
                    // n(factory) and o0().
                    if (composerImpl.a_4 !is androidx.compose.runtime.c_2) {
                        androidx.compose.runtime.n_2.J()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.n(factory)
                    } else {
                        composerImpl.o0()
                    }
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composerImpl, measurePolicy)
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composerImpl, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                    // The key hash is written again when composerImpl.O is set or when the value
                    // returned by O() differs from compositeKeyHash.
                    if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
                        O.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    skippableContent.invoke(androidx.compose.runtime.x0_2(composerImpl), composerImpl, 0)
                    composerImpl.Z(2058660585)
                    val phoneIcon = N0.e_2.l()
                    // Tint and background are literal long values passed to y_2.d, while the
                    // contacts button takes K1.b_2.b and K1.b_2.c instead.
                    val phoneTint = androidx.compose.ui.graphics.y_2.d(4281628884L)
                    val phoneBackground = androidx.compose.ui.graphics.y_2.d(4293850623L)
                    // The shortcuts appear in call order, each tied to RowActionHandler kind 2, 3,
                    // 4 or 5, so reordering these calls also reorders the buttons on screen. All
                    // four pass flags 3504.
                    ContactActionButton(phoneIcon, "电话", phoneTint, phoneBackground,
                        RowActionHandler(navigator, phoneState, smsState, enabledState, 2), composerImpl, 3504)
                    ContactActionButton(a.a_2.f(), "短信", androidx.compose.ui.graphics.y_2.d(4280780395L),
                        androidx.compose.ui.graphics.y_2.d(4293785843L),
                        RowActionHandler(navigator, phoneState, smsState, enabledState, 3), composerImpl, 3504)
                    ContactActionButton(Z0.b_2.f(), "通讯录", K1.b_2.b, K1.b_2.c,
                        RowActionHandler(navigator, phoneState, smsState, enabledState, 4), composerImpl, 3504)
                    ContactActionButton(G0.c_2.D(), "导航", androidx.compose.ui.graphics.y_2.d(4287259848L),
                        androidx.compose.ui.graphics.y_2.d(4294242555L),
                        RowActionHandler(navigator, phoneState, smsState, enabledState, 5), composerImpl, 3504)
                    O.c_2.B(composerImpl, false, true, false, false)
                }
                return Unit
            }

            // Kind 2 submits through RowActionHandler kind 1. Both holders are cast to String, so
            // a value of another type throws, and a phone of 10 characters or a code of only
            // spaces keeps the button disabled.
            2 -> {
                val composer = p1 as androidx.compose.runtime.i_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    // Enabled only for an 11-digit phone number and a non-blank code.
                    j.u(RowActionHandler(navigator, phoneState, smsState, enabledState, 1), null,
                        (phoneState.value as String).length == 11 && !(smsState.value as String).isBlank(),
                        null, null, null, null, null, null, ComposeContentLambdas.submitButtonContent, composer,
                        805306368, 506)
                }
                return Unit
            }

            else -> {
                // The fallback confirm button calls ViewModelActionLambda2 kind 4. It is enabled
                // only when the phone is not blank and enabledState holds true, and that holder
                // must contain a Boolean.
                val composer = p1 as androidx.compose.runtime.i_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    j.u(ViewModelActionLambda2(navigator, phoneState, smsState, 4), null,
                        !(phoneState.value as String).isBlank() && enabledState.value as Boolean,
                        null, null, null, null, null, null, ComposeContentLambdas.confirmButtonContent, composer,
                        805306368, 506)
                }
                return Unit
            }
        }
    }
}
