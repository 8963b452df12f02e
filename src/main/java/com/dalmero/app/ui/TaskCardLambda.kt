/*
 * Draws one of three pieces of Compose UI, chosen by the kind fixed at construction; the capture
 * object supplies that piece's data. Kind 0 builds a task card from a LocalTaskEntity: an icon
 * box, a type label and status chip, the task name, the stored-customer count, a divider, and
 * three percentage rows for contacted, exported and imported counts. Kind 1 shows a single text
 * taken from a CustomerActionRequest's action. Any other kind builds a lazy list padded by the
 * scope argument, with a ListContentLambda over a Context as its content. Every branch first runs
 * a check on the changed argument that may return without drawing anything.
 */
package com.dalmero.app.ui

import android.content.Context

import androidx.compose.material3.C3

import com.dalmero.app.data.local.LocalTaskEntity

// Composable lambda whose body is picked by [kind]:
// 0 = task card content, 1 = confirm button label, otherwise the padded list content.
class TaskCardLambda(@JvmField val capture: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Delegates straight to invokeImpl. The parameters are untyped, so a caller that passes
     * arguments of the wrong types for this kind gets a cast failure at the first cast inside that
     * branch, not here.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = invokeImpl(p1, p2, p3)

    /**
     * The required type of capture depends on kind: a LocalTaskEntity for 0, a
     * CustomerActionRequest for 1, and a Context otherwise. changedArg must always be a Number.
     */
    private fun invokeImpl(scope: Any?, composerArg: Any?, changedArg: Any?) {
        // Only 0 and 1 have branches of their own; every other value, such as the 3 this class
        // gives to ListContentLambda, takes the else branch. The capture is only cast inside a
        // branch, so a capture of the wrong type is only noticed when the lambda is invoked.
        when (kind) {
            0 -> {
                val composer1 = composerArg as androidx.compose.runtime.i_2
                // A changed argument that is not a Number fails this cast, and so does null,
                // because Number is a non-null type.
                val changed = (changedArg as Number).toInt()
                // The body can be skipped only when the changed bits masked with 0x51 equal
                // exactly 16. For example, 16 and 0x51 is 16, so F() is consulted. 17 and 0x51 is
                // 17, so the card is always drawn. Even on a match, the branch returns only if F()
                // is true, after calling T().
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer1 as androidx.compose.runtime.m
                    if (skipComposer.F()) {
                        skipComposer.T()
                        return
                    }
                }
                // m is the base modifier and is reused by most children. mScaled, built from m
                // with 14f and 14f, goes only to the outer column's r_2.m call.
                val m = androidx.compose.ui.m.a
                val mScaled = androidx.compose.foundation.layout.b_2.s(m, 14f, 14f)
                val m2 = composer1 as androidx.compose.runtime.m
                // From Z(-483455358) to the closing O.c_2.x call is a block that this branch
                // repeats seven times, each time with a different measure policy and modifier.
                // Inside every block the a_4 check comes before c0(), and the O flag chooses
                // between n(baseCompositionLocalMap) and o0(). When adding or removing a nested
                // layout, copy the whole block in the same order.
                m2.Z(-483455358)
                val bosVert = androidx.compose.foundation.layout.k.c
                val startAlign = androidx.compose.ui.b_2.m
                val colMeasure = androidx.compose.foundation.layout.t_2.a(bosVert, startAlign, m2)
                m2.Z(-1323940314)
                val baseCurrentDensity = m2.P
                val baseCurrentCompositionLocalMap = m2.o()
                // baseCompositionLocalMap and baseSetCompositeKeyHash are read once here and
                // passed to every later block in this branch, not read again.
                val baseCompositionLocalMap = androidx.compose.ui.node.g_2.b
                val baseMeasurePolicy = androidx.compose.ui.layout.r_2.m(mScaled)
                // When m2.a_4 is not a c_2, n_2.J() is called and then a NullPointerException is
                // thrown, so nothing after this point runs for the card.
                if (m2.a_4 !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                m2.c0()
                if (m2.O) {
                    m2.n(baseCompositionLocalMap)
                } else {
                    m2.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, m2, colMeasure)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, m2, baseCurrentCompositionLocalMap)
                val baseSetCompositeKeyHash = androidx.compose.ui.node.g_2.g
                // w is called when O is set, or when O() no longer equals the P value captured at
                // the start of this block.
                if (m2.O || m2.O() != baseCurrentDensity) {
                    O.c_2.w(baseCurrentDensity, m2, baseCurrentDensity, baseSetCompositeKeyHash)
                }
                // The last argument, 2058660585, is the same value the bottom row passes to its
                // own Z call. The block's r_2.m result is handed over together with an x0_2 built
                // around m2.
                O.c_2.x(0, baseMeasurePolicy, androidx.compose.runtime.x0_2(m2), m2, 2058660585)
                // --- Header ---
                val centerVertAlign = androidx.compose.ui.b_2.k
                m2.Z(693286680)
                val measurePolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.k.a, centerVertAlign, m2)
                m2.Z(-1323940314)
                val baseCurrentDensity2 = m2.P
                val baseCurrentCompositionLocalMap2 = m2.o()
                val baseMeasurePolicy2 = androidx.compose.ui.layout.r_2.m(m)
                if (m2.a_4 !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                m2.c0()
                if (m2.O) {
                    m2.n(baseCompositionLocalMap)
                } else {
                    m2.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, m2, measurePolicy)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, m2, baseCurrentCompositionLocalMap2)
                if (m2.O || m2.O() != baseCurrentDensity2) {
                    O.c_2.w(baseCurrentDensity2, m2, baseCurrentDensity2, baseSetCompositeKeyHash)
                }
                O.c_2.x(0, baseMeasurePolicy2, androidx.compose.runtime.x0_2(m2), m2, 2058660585)
                // The icon box is built from m with 46f, then given surfaceColor and h.f_2.a(12f);
                // boxCenterAlign goes to its measure policy below.
                val mBoxGradient = androidx.compose.foundation.layout.i0_2.o(m, 46f)
                val backgroundGradient = androidx.compose.foundation.i_2.e(mBoxGradient, surfaceColor, h.f_2.a(12f))
                val boxCenterAlign = androidx.compose.ui.b_2.e
                m2.Z(733328855)
                val measurePolicy2 = androidx.compose.foundation.layout.n_2.c(boxCenterAlign, false, m2)
                m2.Z(-1323940314)
                val baseCurrentDensity3 = m2.P
                val baseCurrentCompositionLocalMap3 = m2.o()
                val baseMeasurePolicy3 = androidx.compose.ui.layout.r_2.m(backgroundGradient)
                if (m2.a_4 !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                m2.c0()
                if (m2.O) {
                    m2.n(baseCompositionLocalMap)
                } else {
                    m2.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, m2, measurePolicy2)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, m2, baseCurrentCompositionLocalMap3)
                if (m2.O || m2.O() != baseCurrentDensity3) {
                    O.c_2.w(baseCurrentDensity3, m2, baseCurrentDensity3, baseSetCompositeKeyHash)
                }
                O.c_2.x(0, baseMeasurePolicy3, androidx.compose.runtime.x0_2(m2), m2, 2058660585)
                // The capture is cast only after three layout blocks have been started. A capture
                // that is not a LocalTaskEntity therefore throws in the middle of building the
                // card.
                val task = capture as LocalTaskEntity
                val taskType = task.taskType
                // Matching is exact and case-sensitive on taskType. Any other value, null
                // included, gets the map icon. The typeLabel choice further down uses the same two
                // keys, so keep both in step.
                val icon = when {
                    taskType == "BUILDING" -> G0.c_2.C()
                    taskType == "NEARBY" -> e2.d_2.f()
                    else -> {
                        var MapIconImpl = E0.b_2.b
                        // The map icon is built only while the static field E0.b_2.b is null. The
                        // result is then stored there, so later cards and later compositions reuse
                        // the same object.
                        if (MapIconImpl == null) {
                            // The name "Outlined.Map" and the four 24.0f sizes go to the e_2
                            // constructor. The builder calls that follow set the glyph's geometry
                            // and should only be replaced as a whole.
                            val mxProcessor = androidx.compose.ui.graphics.vector.e_2("Outlined.Map", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val pathStreamBuilder = androidx.compose.ui.graphics.vector.G_2.a
                            val solid = androidx.compose.ui.graphics.V_2(androidx.compose.ui.graphics.r_2.b)
                            val nodeItemStreamBuilder = androidx.compose.animation.core.e0_2(2, false)
                            nodeItemStreamBuilder.m(20.5f, 3.0f)
                            nodeItemStreamBuilder.l(-0.16f, 0.03f)
                            nodeItemStreamBuilder.k(15.0f, 5.1f)
                            nodeItemStreamBuilder.k(9.0f, 3.0f)
                            nodeItemStreamBuilder.k(3.36f, 4.9f)
                            nodeItemStreamBuilder.h(-0.21f, 0.07f, -0.36f, 0.25f, -0.36f, 0.48f)
                            nodeItemStreamBuilder.k(3.0f, 20.5f)
                            nodeItemStreamBuilder.h(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f)
                            nodeItemStreamBuilder.l(0.16f, -0.03f)
                            nodeItemStreamBuilder.k(9.0f, 18.9f)
                            nodeItemStreamBuilder.l(6.0f, 2.1f)
                            nodeItemStreamBuilder.l(5.64f, -1.9f)
                            nodeItemStreamBuilder.h(0.21f, -0.07f, 0.36f, -0.25f, 0.36f, -0.48f)
                            nodeItemStreamBuilder.k(21.0f, 3.5f)
                            nodeItemStreamBuilder.h(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f)
                            nodeItemStreamBuilder.f()
                            nodeItemStreamBuilder.m(10.0f, 5.47f)
                            nodeItemStreamBuilder.l(4.0f, 1.4f)
                            nodeItemStreamBuilder.s(11.66f)
                            nodeItemStreamBuilder.l(-4.0f, -1.4f)
                            nodeItemStreamBuilder.k(10.0f, 5.47f)
                            nodeItemStreamBuilder.f()
                            nodeItemStreamBuilder.m(5.0f, 6.46f)
                            nodeItemStreamBuilder.l(3.0f, -1.01f)
                            nodeItemStreamBuilder.s(11.7f)
                            nodeItemStreamBuilder.l(-3.0f, 1.16f)
                            nodeItemStreamBuilder.k(5.0f, 6.46f)
                            nodeItemStreamBuilder.f()
                            nodeItemStreamBuilder.m(19.0f, 17.54f)
                            nodeItemStreamBuilder.l(-3.0f, 1.01f)
                            nodeItemStreamBuilder.k(16.0f, 6.86f)
                            nodeItemStreamBuilder.l(3.0f, -1.16f)
                            nodeItemStreamBuilder.s(11.84f)
                            nodeItemStreamBuilder.f()
                            // The builder's collected data (its field a) and the solid V_2 are
                            // handed to e_2.a before b() produces the icon that gets cached.
                            androidx.compose.ui.graphics.vector.e_2.a(mxProcessor, nodeItemStreamBuilder.a, solid)
                            MapIconImpl = mxProcessor.b()
                            E0.b_2.b = MapIconImpl
                        }
                        MapIconImpl
                    }
                }
                // The icon is sized from m with 23f inside the 46f box, tinted with primaryColor,
                // and given null as its second argument.
                val iconModifier = androidx.compose.foundation.layout.i0_2.o(m, 23f)
                androidx.compose.material3.r1_2.b(icon, null, iconModifier, primaryColor, m2, 3504, 0)
                // This branch has seven O.c_2.B(m2, false, true, false, false) calls and seven
                // blocks; the existing comments name which one each call ends. Add or remove them
                // together with their blocks.
                O.c_2.B(m2, false, true, false, false)
                // End icon box

                val weightScope = androidx.compose.foundation.layout.f0_2.a
                // The same weightScope.a(m, 1f, true) call is given to this title column and to
                // each of the three progress rows. Here it is combined with 11f and the trailing
                // 14.
                val interRemoteMod = androidx.compose.foundation.layout.b_2.v(weightScope.a(m, 1f, true), 11f, 0f, 0f, 0f, 14)
                m2.Z(-483455358)
                val measurePolicyRemote = androidx.compose.foundation.layout.t_2.a(bosVert, startAlign, m2)
                m2.Z(-1323940314)
                val baseCurrentDensityRemote = m2.P
                val baseCurrentCompositionLocalMapRemote = m2.o()
                val baseMeasurePolicyRemote = androidx.compose.ui.layout.r_2.m(interRemoteMod)
                if (m2.a_4 !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                m2.c0()
                if (m2.O) {
                    m2.n(baseCompositionLocalMap)
                } else {
                    m2.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, m2, measurePolicyRemote)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, m2, baseCurrentCompositionLocalMapRemote)
                if (m2.O || m2.O() != baseCurrentDensityRemote) {
                    O.c_2.w(baseCurrentDensityRemote, m2, baseCurrentDensityRemote, baseSetCompositeKeyHash)
                }
                O.c_2.x(0, baseMeasurePolicyRemote, androidx.compose.runtime.x0_2(m2), m2, 2058660585)
                m2.Z(693286680)
                val labelCenterMeasure = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.k.a, centerVertAlign, m2)
                m2.Z(-1323940314)
                val baseCurrentDensityLabel = m2.P
                val baseCurrentCompositionLocalMapLabel = m2.o()
                val baseMeasurePolicyLabel = androidx.compose.ui.layout.r_2.m(m)
                if (m2.a_4 !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                m2.c0()
                if (m2.O) {
                    m2.n(baseCompositionLocalMap)
                } else {
                    m2.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, m2, labelCenterMeasure)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, m2, baseCurrentCompositionLocalMapLabel)
                if (m2.O || m2.O() != baseCurrentDensityLabel) {
                    O.c_2.w(baseCurrentDensityLabel, m2, baseCurrentDensityLabel, baseSetCompositeKeyHash)
                }
                O.c_2.x(0, baseMeasurePolicyLabel, androidx.compose.runtime.x0_2(m2), m2, 2058660585)
                // The text for each taskType uses the same "BUILDING" and "NEARBY" keys as the
                // icon choice, with the same fallback for everything else.
                val typeLabel = when (task.taskType) {
                    "BUILDING" -> "智能扫楼"
                    "NEARBY" -> "附近商家"
                    else -> "地图找客"
                }
                // The arguments are positional. E0.a_2.Z(16) and E0.a_2.Z(22) are the two sizes
                // given to the type label, with K1.b_2.d as its color and s_2.f as its font
                // argument.
                C3.b(
                    typeLabel,
                    null,
                    K1.b_2.d,
                    E0.a_2.Z(16),
                    null,
                    androidx.compose.ui.text.font.s_2.f,
                    null,
                    0L,
                    null,
                    null,
                    E0.a_2.Z(22),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    m2,
                    200064,
                    6,
                    130002
                )

                // Only a status exactly equal to "RUNNING" gets the first label. Every other
                // value, null included, shows the second. The chip color and the text color each
                // check the same condition separately.
                val statusLabel = if (task.status == "RUNNING") "进行中" else "已完成"
                // When the status is not running, both the chip background and the text color
                // switch to fixed y_2.d colors.
                val chipColor = if (task.status == "RUNNING") surfaceColor else androidx.compose.ui.graphics.y_2.d(4293589234L)
                C3.b(
                    statusLabel,
                    androidx.compose.foundation.layout.b_2.s(
                        androidx.compose.foundation.i_2.e(
                            androidx.compose.foundation.layout.b_2.v(m, 7f, 0f, 0f, 0f, 14),
                            chipColor,
                            h.f_2.a(5f)
                        ),
                        6f, 3f
                    ),
                    if (task.status == "RUNNING") primaryColor else androidx.compose.ui.graphics.y_2.d(4279862632L),
                    E0.a_2.Z(9),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    m2,
                    3072,
                    0,
                    131056
                )
                O.c_2.B(m2, false, true, false, false)
                // End label row

                val taskNameVal = task.name
                // The task name goes below the label row, shifted by 3f, in secondaryTextColor.
                // The integers 2 and 1 in the middle of the list are passed as given.
                C3.b(
                    taskNameVal,
                    androidx.compose.foundation.layout.b_2.v(m, 0f, 3f, 0f, 0f, 13),
                    secondaryTextColor,
                    E0.a_2.Z(11),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    E0.a_2.Z(16),
                    2,
                    false,
                    1,
                    0,
                    null,
                    null,
                    m2,
                    3504,
                    3126,
                    119792
                )
                O.c_2.B(m2, false, true, false, false)
                // End title column

                // 客户统计
                val customerRow = androidx.compose.ui.b_2.o
                m2.Z(-483455358)
                val rowMeasure = androidx.compose.foundation.layout.t_2.a(bosVert, customerRow, m2)
                m2.Z(-1323940314)
                val baseCurrentDensityRow = m2.P
                val baseCurrentCompositionLocalMapRow = m2.o()
                val baseMeasurePolicyRow = androidx.compose.ui.layout.r_2.m(m)
                if (m2.a_4 !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                m2.c0()
                if (m2.O) {
                    m2.n(baseCompositionLocalMap)
                } else {
                    m2.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, m2, rowMeasure)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, m2, baseCurrentCompositionLocalMapRow)
                if (m2.O || m2.O() != baseCurrentDensityRow) {
                    O.c_2.w(baseCurrentDensityRow, m2, baseCurrentDensityRow, baseSetCompositeKeyHash)
                }
                O.c_2.x(0, baseMeasurePolicyRow, androidx.compose.runtime.x0_2(m2), m2, 2058660585)
                // storedCount is shown as its plain toString() form, with no grouping or
                // abbreviation, in primaryColor using font s_2.f.
                C3.b(
                    task.storedCount.toString(),
                    null,
                    primaryColor,
                    E0.a_2.Z(21),
                    null,
                    androidx.compose.ui.text.font.s_2.f,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    m2,
                    200064,
                    0,
                    131026
                )
                C3.b(
                    "条客户",
                    null,
                    secondaryTextColor,
                    E0.a_2.Z(9),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    m2,
                    3462,
                    0,
                    131058
                )
                O.c_2.B(m2, false, true, false, false)
                // End customer stat column
                O.c_2.B(m2, false, true, false, false)
                // End header row

                // --- Progress Bars ---
                androidx.compose.foundation.layout.b_2.d(
                    m2,
                    androidx.compose.foundation.i_2.e(
                        androidx.compose.foundation.layout.i0_2.f(
                            androidx.compose.foundation.layout.b_2.v(androidx.compose.foundation.layout.i0_2.d(m, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13),
                            1f
                        ),
                        androidx.compose.ui.graphics.y_2.d(4293784568L),
                        androidx.compose.ui.graphics.y_2.a
                    )
                )

                // The bottom row gets the full-width modifier with 10f, and b_2.j is its vertical
                // alignment.
                val mBottomRegion = androidx.compose.foundation.layout.b_2.v(androidx.compose.foundation.layout.i0_2.d(m, 1.0f), 0.0f, 10f, 0.0f, 0.0f, 13)
                m2.Z(693286680)
                val bottomPolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.k.a, androidx.compose.ui.b_2.j, m2)
                m2.Z(-1323940314)
                val baseCurrentDensityBottom = m2.P
                val baseCurrentCompositionLocalMapBottom = m2.o()
                val baseMeasurePolicyBottom = androidx.compose.ui.layout.r_2.m(mBottomRegion)
                if (m2.a_4 !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                m2.c0()
                if (m2.O) {
                    m2.n(baseCompositionLocalMap)
                } else {
                    m2.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, m2, bottomPolicy)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, m2, baseCurrentCompositionLocalMapBottom)
                if (m2.O || m2.O() != baseCurrentDensityBottom) {
                    O.c_2.w(baseCurrentDensityBottom, m2, baseCurrentDensityBottom, baseSetCompositeKeyHash)
                }
                // Unlike the other six blocks, this one invokes its r_2.m result directly with 0
                // and then calls Z(2058660585) separately, instead of going through O.c_2.x.
                baseMeasurePolicyBottom.invoke(androidx.compose.runtime.x0_2(m2), m2, 0)
                m2.Z(2058660585)

                // The phone icon is cached in the static field N0.e_2.d the same way as the map
                // icon, and is built from its own fixed geometry only while that field is null.
                var phoneIcon = N0.e_2.d
                if (phoneIcon == null) {
                    val mxProcessor = androidx.compose.ui.graphics.vector.e_2("Outlined.Phone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val pathStreamBuilder = androidx.compose.ui.graphics.vector.G_2.a
                    val solid = androidx.compose.ui.graphics.V_2(androidx.compose.ui.graphics.r_2.b)
                    val nodeItemStreamBuilder = androidx.compose.animation.core.e0_2(2, false)
                    nodeItemStreamBuilder.m(6.54f, 5.0f)
                    nodeItemStreamBuilder.h(0.06f, 0.89f, 0.21f, 1.76f, 0.45f, 2.59f)
                    nodeItemStreamBuilder.l(-1.2f, 1.2f)
                    nodeItemStreamBuilder.h(-0.41f, -1.2f, -0.67f, -2.47f, -0.76f, -3.79f)
                    nodeItemStreamBuilder.j(1.51f)
                    nodeItemStreamBuilder.n(9.86f, 12.02f)
                    nodeItemStreamBuilder.h(0.85f, 0.24f, 1.72f, 0.39f, 2.6f, 0.45f)
                    nodeItemStreamBuilder.s(1.49f)
                    nodeItemStreamBuilder.h(-1.32f, -0.09f, -2.59f, -0.35f, -3.8f, -0.75f)
                    nodeItemStreamBuilder.l(1.2f, -1.19f)
                    nodeItemStreamBuilder.m(7.5f, 3.0f)
                    nodeItemStreamBuilder.i(4.0f)
                    nodeItemStreamBuilder.h(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    nodeItemStreamBuilder.h(0.0f, 9.39f, 7.61f, 17.0f, 17.0f, 17.0f)
                    nodeItemStreamBuilder.h(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    nodeItemStreamBuilder.s(-3.49f)
                    nodeItemStreamBuilder.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    nodeItemStreamBuilder.h(-1.24f, 0.0f, -2.45f, -0.2f, -3.57f, -0.57f)
                    nodeItemStreamBuilder.h(-0.1f, -0.04f, -0.21f, -0.05f, -0.31f, -0.05f)
                    nodeItemStreamBuilder.h(-0.26f, 0.0f, -0.51f, 0.1f, -0.71f, 0.29f)
                    nodeItemStreamBuilder.l(-2.2f, 2.2f)
                    nodeItemStreamBuilder.h(-2.83f, -1.45f, -5.15f, -3.76f, -6.59f, -6.59f)
                    nodeItemStreamBuilder.l(2.2f, -2.2f)
                    nodeItemStreamBuilder.h(0.28f, -0.28f, 0.36f, -0.67f, 0.25f, -1.02f)
                    nodeItemStreamBuilder.g(8.7f, 6.45f, 8.5f, 5.25f, 8.5f, 4.0f)
                    nodeItemStreamBuilder.h(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    nodeItemStreamBuilder.f()
                    androidx.compose.ui.graphics.vector.e_2.a(mxProcessor, nodeItemStreamBuilder.a, solid)
                    phoneIcon = mxProcessor.b()
                    N0.e_2.d = phoneIcon
                }

                // Percentages of stored customers; zero when nothing is stored
                val dialRatio = if (task.storedCount == 0) 0 else task.contactedCount * 100 / task.storedCount
                // Each of the three rows receives an icon, a label, its percentage, the shared
                // weightScope.a modifier and 48; the export row uses a.b_2.h() and the contacts
                // row uses Z0.b_2.f() as its icon.
                showProgressRow(phoneIcon, "拨打", dialRatio, weightScope.a(m, 1.0f, true), m2, 48)

                val exportRatio = if (task.storedCount == 0) 0 else task.exportedCount * 100 / task.storedCount
                showProgressRow(a.b_2.h(), "导出", exportRatio, weightScope.a(m, 1.0f, true), m2, 48)

                val receiveRatio = if (task.storedCount == 0) 0 else task.importedCount * 100 / task.storedCount
                showProgressRow(Z0.b_2.f(), "通讯录", receiveRatio, weightScope.a(m, 1.0f, true), m2, 48)

                // This call ends the progress row and the next one ends the outer column, which
                // brings the B calls up to seven, matching the seven blocks.
                O.c_2.B(m2, false, true, false, false)
                // End progress row
                O.c_2.B(m2, false, true, false, false)
            }
            // Kind 1 ignores scope. The capture must be a CustomerActionRequest, and only its
            // action's confirmLabel is read.
            1 -> {
                // Kind 1 uses the same skip check as kind 0 and never reads the scope argument.
                val composer1 = composerArg as androidx.compose.runtime.i_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer1 as androidx.compose.runtime.m
                    if (skipComposer.F()) {
                        skipComposer.T()
                        return
                    }
                }
                // The action's confirmLabel is passed straight through, with zeros and nulls for
                // every other option. Only here is composer1 passed to C3.b without the cast to m.
                C3.b(
                    (capture as CustomerActionRequest).action.confirmLabel,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer1,
                    0,
                    0,
                    131070
                )
            }
            else -> {
                // Only this branch reads the scope argument. A scope that is not a U_2 fails here,
                // before anything is drawn.
                val padding = scope as androidx.compose.foundation.layout.U_2
                val composer1 = composerArg as androidx.compose.runtime.i_2
                val changed = (changedArg as Number).toInt()
                // If the low bits (changed and 0xe) are 0, they are filled in from f(padding): 4
                // when it returns true, 2 when false. For example, changed 16 with f false gives
                // dirty 18. Otherwise changed is used as it is.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer1 as androidx.compose.runtime.m).f(padding)) 4 else 2)
                } else {
                    changed
                }
                // Skipping needs dirty masked with 0x5b to equal 18. Dirty 18 gives 18, so F() is
                // checked. Dirty 2 gives 2, so the list is always rebuilt.
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer1 as androidx.compose.runtime.m
                    if (skipComposer.F()) {
                        skipComposer.T()
                        return
                    }
                }
                // The list modifier starts from i0_2.c, then takes the scope's padding, then 16f,
                // in that order.
                val mWithPadding = androidx.compose.foundation.layout.b_2.r(
                    androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.i0_2.c, padding),
                    16f
                )
                // A new ListContentLambda is created on each run, with kind 3 and the capture cast
                // to Context, so a capture that is not a Context fails at this point.
                androidx.compose.foundation.lazy.a_2.a(
                    mWithPadding,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    ListContentLambda(capture as Context, 3),
                    composer1,
                    0,
                    254
                )
            }
        }
    }
}
