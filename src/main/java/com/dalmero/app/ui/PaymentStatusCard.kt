/*
 * Lays out a payment card as a row with three parts: a badge box around label, a weighted column
 * holding subtitle and a status hint, and a trailing p2.a control. The row, box and column each go
 * through the same setup steps on one composer. The applier check is computed once and guards all
 * three. checking, paid and enabled decide the hint text and the first and fourth arguments of
 * p2.a. onClick is passed through as given.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3

/**
 * Card content for one payment option: a coloured badge, the option title with a status hint,
 * and a selector that is only active while the option is available.
 */
class PaymentStatusCard(
    val label: String,
    val enabled: Boolean,
    val paid: Boolean,
    val onClick: () -> Unit,
    val checking: Boolean,
    val subtitle: String,
) : Function3<androidx.compose.foundation.layout.u_2, androidx.compose.runtime.i_2, Int, Unit> {
    /**
     * DalmeroCard is never read in the body. m is cast to runtime.m, and i is tested against the
     * 0x51 mask.
     */
    override fun invoke(DalmeroCard: androidx.compose.foundation.layout.u_2, m: androidx.compose.runtime.i_2, i: Int) {
        // i = 16 with F() true calls only T(). i = 0 gives (0 and 0x51) = 0, so the card is always
        // drawn.
        if ((i and 0x51) == 16 && (m as androidx.compose.runtime.m).F()) {
            m.T()
        } else {
            val modifier = androidx.compose.ui.m.a
            // Full width comes first, and b_2.r then adds 16f on top of it.
            val rowModifier = androidx.compose.foundation.layout.b_2.r(
                androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f), 16f
            )
            val verticalAlignment = androidx.compose.ui.b_2.k
            val composer = m as androidx.compose.runtime.m
            composer.Z(693286680)
            val rowPolicy = androidx.compose.foundation.layout.d0_2.a(
                androidx.compose.foundation.layout.k.a, verticalAlignment, composer
            )
            composer.Z(-1323940314)
            // rowKeyHash is read before the row node step and compared below to decide whether w
            // runs.
            val rowKeyHash = composer.P
            val rowLocals = composer.o()
            val constructor = androidx.compose.ui.node.g_2.b
            val rowContent = androidx.compose.ui.layout.r_2.m(rowModifier)
            // The applier type is tested once here, and the same result guards the box and the
            // column instead of being re-read.
            val validApplier = composer.a_4 is androidx.compose.runtime.c_2
            if (!validApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.n(constructor)
            } else {
                composer.o0()
            }
            // The three g_2 setters are taken into locals once and reused for the row, the box and
            // the column.
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composer, rowPolicy)
            val setLocals = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.n_2.W(setLocals, composer, rowLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.g
            // w runs only when O is set or O() differs from rowKeyHash.
            if (composer.O || composer.O() != rowKeyHash) {
                O.c_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            O.c_2.x(0, rowContent, androidx.compose.runtime.x0_2(composer), composer, 2058660585)
            // The 40f size and the 10f value passed through f_2.b are applied before the
            // background colour in the next step.
            val badgeShape = androidx.compose.ui.draw.f_2.b(
                androidx.compose.foundation.layout.i0_2.o(modifier, 40f), h.f_2.a(10f)
            )
            val text = label
            // Badge background: blue for the "支" label, green otherwise
            val badgeModifier = androidx.compose.foundation.i_2.e(
                badgeShape,
                androidx.compose.ui.graphics.y_2.d(if (text == "支") 4279662591L else 4278698336L),
                androidx.compose.ui.graphics.y_2.a
            )
            // The box repeats the row's setup with its own key, its own boxKeyHash and a policy
            // from n_2.c(center, false).
            val center = androidx.compose.ui.b_2.e
            composer.Z(733328855)
            val boxPolicy = androidx.compose.foundation.layout.n_2.c(center, false, composer)
            composer.Z(-1323940314)
            val boxKeyHash = composer.P
            val boxLocals = composer.o()
            val boxContent = androidx.compose.ui.layout.r_2.m(badgeModifier)
            if (!validApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.n(constructor)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composer, boxPolicy)
            androidx.compose.runtime.n_2.W(setLocals, composer, boxLocals)
            if (composer.O || composer.O() != boxKeyHash) {
                O.c_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            O.c_2.x(0, boxContent, androidx.compose.runtime.x0_2(composer), composer, 2058660585)
            // label is passed to C3.b with r_2.c and s_2.f. An empty label still produces the box,
            // because the box is built before this call.
            C3.b(
                text, null, androidx.compose.ui.graphics.r_2.c, 0L, null, androidx.compose.ui.text.font.s_2.f, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034
            )
            // Follows the badge content, so the column setup after it continues on the same
            // composer.
            O.c_2.B(composer, false, true, false, false)
            // The weight is the literal 1.0f, so this check never throws. A weight of zero or less
            // would raise IllegalArgumentException with the text built by O.c_2.o.
            if (!(1.0f > 0.0)) {
                val message = O.c_2.o("invalid weight ", "; must be greater than zero", 1.0f)
                throw IllegalArgumentException(message.toString())
            }
            // The weighted modifier from f0_2.a.a comes first, and b_2.t then adds 12f.
            val columnModifier = androidx.compose.foundation.layout.b_2.t(
                androidx.compose.foundation.layout.f0_2.a.a(modifier, N0.h_2.m(1.0f, Float.MAX_VALUE), true), 12f, 0.0f, 2
            )
            composer.Z(-483455358)
            val columnPolicy = androidx.compose.foundation.layout.t_2.a(
                androidx.compose.foundation.layout.k.c, androidx.compose.ui.b_2.m, composer
            )
            composer.Z(-1323940314)
            // The column keeps its own key capture, so a change for the row or box does not drive
            // the column's w call.
            val columnKeyHash = composer.P
            val columnLocals = composer.o()
            val columnContent = androidx.compose.ui.layout.r_2.m(columnModifier)
            if (!validApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composer.c0()
            if (composer.O) {
                composer.n(constructor)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composer, columnPolicy)
            androidx.compose.runtime.n_2.W(setLocals, composer, columnLocals)
            if (composer.O || composer.O() != columnKeyHash) {
                O.c_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            O.c_2.x(0, columnContent, androidx.compose.runtime.x0_2(composer), composer, 2058660585)
            val mediumWeight = androidx.compose.ui.text.font.s_2.e
            // subtitle goes first in the column and is passed with s_2.e.
            C3.b(
                subtitle, null, 0L, 0L, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 196608, 0, 131038
            )
            val available = paid
            val isChecking = checking
            // checking takes priority over paid. checking = true gives the first string whatever
            // paid is. Otherwise paid = true gives the second string and paid = false the third.
            val hint = if (isChecking) {
                "正在检测支付配置"
            } else {
                if (available) {
                    "安全支付，支付成功后自动开通"
                } else {
                    "暂不可用"
                }
            }
            val hintSize = E0.a_2.Z(12)
            // The hint's colour is field s of the g0_2 read through composer.l(i0_2.a), and its
            // size is Z(12).
            C3.b(
                hint, null,
                (composer.l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).s, hintSize,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058
            )
            O.c_2.B(composer, false, true, false, false)
            // selected needs both flags: enabled = true with paid = false gives false. selectable
            // is false for as long as checking is true.
            val selected = enabled && available
            val selectable = !isChecking
            // onClick is passed as given, with no check here on enabled, paid or checking.
            androidx.compose.material3.p2.a(selected, onClick, null, selectable, null, null, composer, 0, 52)
            // This is the last call, after the column's B call and the control.
            O.c_2.B(composer, false, true, false, false)
        }
    }
}
