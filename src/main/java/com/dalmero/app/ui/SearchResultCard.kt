/*
 * Shows the progress of one search run as a Compose card. The card is a row holding a rounded box,
 * a column with a status line and a summary line, and the found count in large accent text. The
 * box shows a progress indicator while collecting, or a query-stats icon otherwise.
 * SearchResultCard holds the four input values and emits all of this from its invoke method,
 * opening the row, box and column node blocks in that order. The icon vector is built on first use
 * and kept in IconCache.queryStats, the only state shared between calls.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import com.dalmero.app.model.SearchStrategy
import composeutil.ComposeNodeUpdater
import icons.IconCache
import shapes.RoundedShapes
import theme.AppColors
import units.TextUnits

/**
 * Holds the values fixed at construction and implements a three-argument function type, so callers
 * invoke it like a composable lambda. Every call reads the same fields, so different counts or
 * flags need a new instance.
 */
class SearchResultCard(
    val foundCount: Int,
    val collecting: Boolean,
    val saving: Boolean,
    val strategy: SearchStrategy,
) : (Any?, Any?, Any?) -> Any {

    /**
     * All three arguments arrive untyped and are cast on entry; a receiver, composer or changed
     * value of the wrong type throws ClassCastException before anything is emitted.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The cast result is not stored; the line only checks the receiver's type.
        receiver as androidx.compose.foundation.layout.u_2
        val composer = composerArg as androidx.compose.runtime.i_2
        // changedArg must be a Number; it is narrowed to Int for the bit test below.
        val changed = (changedArg as Number).toInt()
        // Only when the masked bits equal 16 and F() returns true does the method call T() and
        // emit nothing else. Example: changed = 16 gives 16 and 0x51 = 16, a match; changed = 17
        // gives 17, so the card is built.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.m).F()) {
            composer.T()
        } else {
            val baseModifier = androidx.compose.ui.m.a
            val rowModifier = androidx.compose.foundation.layout.b_2.r(
                androidx.compose.foundation.layout.i0_2.d(baseModifier, 1.0f),
                16f,
            )
            val centerVertically = androidx.compose.ui.b_2.k
            val composerImpl = composer as androidx.compose.runtime.m

            // Row: status icon, texts and the count
            composerImpl.Z(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.d0_2.a(
                androidx.compose.foundation.layout.k.a,
                centerVertically,
                composerImpl,
            )
            composerImpl.Z(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.o()
            // One node factory is shared by the row, box and column blocks.
            val nodeFactory = androidx.compose.ui.node.g_2.b
            val rowContent = androidx.compose.ui.layout.r_2.m(rowModifier)
            // The applier check runs once and its result is reused by all three blocks. If it is
            // false, the row block throws first, so the later checks never fail on their own.
            val hasApplier = composerImpl.a_4 is androidx.compose.runtime.c_2
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            // Each node block takes one of two paths on O: it calls n with the shared factory, or
            // it calls o0. The measure policy, local map and key hash are then set either way.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, rowMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.g_2.e
            androidx.compose.runtime.n_2.W(setLocalMap, composerImpl, rowLocalMap)
            val setKeyHash = androidx.compose.ui.node.g_2.g
            if (composerImpl.O || composerImpl.O() != rowKeyHash) {
                ComposeNodeUpdater.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            // Runs the modifier-derived content for the row before any child is emitted. The box
            // and column blocks repeat this with their own content.
            ComposeNodeUpdater.invokeSkippableContent(
                0,
                rowContent,
                androidx.compose.runtime.x0_2(composerImpl),
                composerImpl,
                2058660585,
            )

            // Box holding the progress indicator or the finished icon
            val boxModifier = androidx.compose.foundation.i_2.e(
                androidx.compose.foundation.layout.i0_2.o(baseModifier, 46f),
                androidx.compose.ui.graphics.r_2.c,
                RoundedShapes.rounded(10f),
            )
            val center = androidx.compose.ui.b_2.e
            composerImpl.Z(733328855)
            // The box's measure policy comes from the centre alignment with false, while the row
            // uses centerVertically.
            val boxMeasurePolicy = androidx.compose.foundation.layout.n_2.c(center, false, composerImpl)
            composerImpl.Z(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocalMap = composerImpl.o()
            val boxContent = androidx.compose.ui.layout.r_2.m(boxModifier)
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, boxMeasurePolicy)
            androidx.compose.runtime.n_2.W(setLocalMap, composerImpl, boxLocalMap)
            if (composerImpl.O || composerImpl.O() != boxKeyHash) {
                ComposeNodeUpdater.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposeNodeUpdater.invokeSkippableContent(
                0,
                boxContent,
                androidx.compose.runtime.x0_2(composerImpl),
                composerImpl,
                2058660585,
            )
            // The collecting flag is read once here and reused for the status text, so the icon
            // and the status line agree on it.
            val isCollecting = this.collecting
            if (isCollecting) {
                composerImpl.Z(1999426126)
                // Both branches pass the same 24f modifier on the base modifier, so the indicator
                // and the icon take the same size inside the box.
                val indicatorModifier = androidx.compose.foundation.layout.i0_2.o(baseModifier, 24f)
                androidx.compose.material3.n2.c(3f, 0, 438, 24, AppColors.accent, 0L, composerImpl, indicatorModifier)
                composerImpl.s(false)
            } else {
                composerImpl.Z(1999429605)
                // Built once and cached, as the Outlined.QueryStats icon
                var queryStats = IconCache.queryStats
                // A null cache means this is the first build; later calls skip straight to drawing
                // the stored vector.
                if (queryStats == null) {
                    val builder = androidx.compose.ui.graphics.vector.e_2(
                        "Outlined.QueryStats",
                        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96,
                    )
                    val fill = androidx.compose.ui.graphics.V_2(androidx.compose.ui.graphics.r_2.b)
                    val path = androidx.compose.animation.core.e0_2(2, false)
                    path.m(19.88f, 18.47f)
                    path.h(0.44f, -0.7f, 0.7f, -1.51f, 0.7f, -2.39f)
                    path.h(0.0f, -2.49f, -2.01f, -4.5f, -4.5f, -4.5f)
                    path.p(-4.5f, 2.01f, -4.5f, 4.5f)
                    path.p(2.01f, 4.5f, 4.49f, 4.5f)
                    path.h(0.88f, 0.0f, 1.7f, -0.26f, 2.39f, -0.7f)
                    path.k(21.58f, 23.0f)
                    path.k(23.0f, 21.58f)
                    path.k(19.88f, 18.47f)
                    path.f()
                    path.m(16.08f, 18.58f)
                    path.h(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f)
                    path.h(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f)
                    path.p(2.5f, 1.12f, 2.5f, 2.5f)
                    path.g(18.58f, 17.46f, 17.46f, 18.58f, 16.08f, 18.58f)
                    path.f()
                    path.m(15.72f, 10.08f)
                    path.h(-0.74f, 0.02f, -1.45f, 0.18f, -2.1f, 0.45f)
                    path.l(-0.55f, -0.83f)
                    path.l(-3.8f, 6.18f)
                    path.l(-3.01f, -3.52f)
                    path.l(-3.63f, 5.81f)
                    path.k(1.0f, 17.0f)
                    path.l(5.0f, -8.0f)
                    path.l(3.0f, 3.5f)
                    path.k(13.0f, 6.0f)
                    path.g(13.0f, 6.0f, 15.72f, 10.08f, 15.72f, 10.08f)
                    path.f()
                    path.m(18.31f, 10.58f)
                    path.h(-0.64f, -0.28f, -1.33f, -0.45f, -2.05f, -0.49f)
                    path.h(0.0f, 0.0f, 5.12f, -8.09f, 5.12f, -8.09f)
                    path.k(23.0f, 3.18f)
                    path.k(18.31f, 10.58f)
                    path.f()
                    // The finished path is added with the fill before the builder is finalised.
                    // The result is cached only after that, so a partly built icon is never
                    // stored.
                    androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, fill)
                    queryStats = builder.b()
                    IconCache.queryStats = queryStats
                }
                androidx.compose.material3.r1_2.b(
                    queryStats,
                    null,
                    androidx.compose.foundation.layout.i0_2.o(baseModifier, 24f),
                    AppColors.accent,
                    composerImpl,
                    3504,
                    0,
                )
                composerImpl.s(false)
            }
            // First of three matching endGroups calls. It follows the box's icon branch, so the
            // column that opens next is the box's sibling inside the row, not its child.
            ComposeNodeUpdater.endGroups(composerImpl, false, true, false, false)

            // Column with the status line and the summary line
            if (!(1.0f > 0.0)) {
                val message = ComposeNodeUpdater.concat("invalid weight ", "; must be greater than zero", 1.0f)
                throw IllegalArgumentException(message.toString())
            }
            // The weight 1.0f passes the check above, and coerceAtMost leaves it at 1.0f.
            val columnModifier = androidx.compose.foundation.layout.b_2.v(
                androidx.compose.foundation.layout.f0_2.a.a(androidx.compose.ui.Modifier, 1.0f.coerceAtMost(Float.MAX_VALUE), true),
                12f,
                0.0f,
                0.0f,
                0.0f,
                14,
            )
            composerImpl.Z(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.t_2.a(
                androidx.compose.foundation.layout.k.c,
                androidx.compose.ui.b_2.m,
                composerImpl,
            )
            composerImpl.Z(-1323940314)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.o()
            val columnContent = androidx.compose.ui.layout.r_2.m(columnModifier)
            if (!hasApplier) {
                androidx.compose.runtime.n_2.J()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.n_2.W(setMeasurePolicy, composerImpl, columnMeasurePolicy)
            androidx.compose.runtime.n_2.W(setLocalMap, composerImpl, columnLocalMap)
            if (composerImpl.O || composerImpl.O() != columnKeyHash) {
                ComposeNodeUpdater.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeNodeUpdater.invokeSkippableContent(
                0,
                columnContent,
                androidx.compose.runtime.x0_2(composerImpl),
                composerImpl,
                2058660585,
            )
            // saving is checked before collecting. With saving and collecting both true, the first
            // string is shown while the box still shows the progress indicator, because the icon
            // depends only on collecting.
            val status = if (saving) {
                "\u6b63\u5728\u4fdd\u5b58\u5f53\u524d\u7ed3\u679c"
            } else if (isCollecting) {
                "\u6b63\u5728\u6301\u7eed\u91c7\u96c6"
            } else {
                "\u672c\u6b21\u91c7\u96c6\u5df2\u5b8c\u6210"
            }
            val statusSize = TextUnits.sp(15)
            // The same bold weight is passed for the status line and the count. The summary line
            // passes null in that position.
            val bold = androidx.compose.ui.text.font.s_2.f
            C3.b(
                status, null, AppColors.titleText, statusSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 200064, 0, 131026,
            )
            val summaryBuilder = androidx.compose.foundation.text.o_2.u(
                this.strategy.title,
                " \u00b7 \u5df2\u627e\u5230 ",
            )
            val count = foundCount
            // The summary is the strategy title, then the separator literal, then the count, then
            // the suffix literal. With foundCount = 5 the digit 5 sits between the two literals.
            val summary = summaryBuilder.append(count).append(" \u6761\u5ba2\u6237").toString()
            val summarySize = TextUnits.sp(11)
            // The summary is drawn at 11 sp with a colour read from the composer, unlike the fixed
            // AppColors used for the other two texts.
            C3.b(
                summary,
                null,
                (composerImpl.l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).s,
                summarySize,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058,
            )
            // Matches the column block. The count text emitted after it becomes the row's last
            // child, to the right of the weighted column.
            ComposeNodeUpdater.endGroups(composerImpl, false, true, false, false)
            val countText = count.toString()
            val countSize = TextUnits.sp(24)
            C3.b(
                countText, null, AppColors.accent, countSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 200064, 0, 131026,
            )
            // The final endGroups matches the row block opened first; without it the row's groups
            // stay unbalanced.
            ComposeNodeUpdater.endGroups(composerImpl, false, true, false, false)
        }
        // Both the branch that calls T() and the branch that builds the card return Unit, which
        // meets the function type's Any result.
        return Unit
    }
}
