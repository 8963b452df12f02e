/*
 * Draws one of two card bodies into a ColumnScope, chosen by kind. Kind 0 lays out a fixed title
 * and then one bulleted row for each string in items. Any other kind lays out a four-label header
 * row and then one FeatureRow for each inner list in items. Both branches open their outer column
 * through the same sequence of Z keys, node setup and materializeAndStartGroup. They close it with
 * endGroups followed by s(false).
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.C3
import androidx.compose.material3.j
import androidx.compose.runtime.Composer
import androidx.compose.runtime.m as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.packed
import androidx.compose.ui.unit.sp
import helpers.ComposeHelpers
import theme.AppColors

// kind 0 renders the search tips card, any other kind the membership comparison card.
class CardContentLambda(
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // This path needs both conditions, the masked value exactly 16 and F() true; any
                // other value falls through and lays out the whole card, for example changed 0x11,
                // which masks to 0x11.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).F()) {
                    composer.T()
                } else {
                    // The bare Modifier is kept apart from cardModifier because every row, bullet
                    // and text modifier starts from it, so none of them carries the 16f value.
                    val modifier = Modifier
                    val cardModifier = androidx.compose.foundation.layout.b_2.r(modifier, 16f)
                    // spacing is used twice, as the column's vertical arrangement and as the 8f
                    // start offset of every hint's text, so changing it moves both.
                    val spacing = 8f
                    val verticalArrangement = androidx.compose.foundation.layout.k.g(spacing)
                    val impl = composer as ComposerImpl
                    impl.Z(-483455358)
                    val columnMeasurePolicy = androidx.compose.foundation.layout.t_2.a(
                        verticalArrangement,
                        androidx.compose.ui.b_2.m,
                        impl
                    )
                    impl.Z(-1323940314)
                    val keyHash = impl.P
                    val localMap = impl.o()
                    val factory = androidx.compose.ui.node.g_2.b
                    val materialized = androidx.compose.ui.layout.r_2.m(cardModifier)
                    // The applier check is computed once here and reused for every hint row in the
                    // loop, so the loop does not read a_4 again.
                    val validApplier = impl.a_4 is androidx.compose.runtime.c_2
                    if (!validApplier) {
                        androidx.compose.runtime.n_2.J()
                    }
                    impl.c0()
                    // Exactly one of n(factory) or o0() runs, decided by O, and the same flag also
                    // forces the updateKeyHash step below.
                    if (impl.O) {
                        impl.n(factory)
                    } else {
                        impl.o0()
                    }
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, impl, columnMeasurePolicy)
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, impl, localMap)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    // updateKeyHash runs when O is set or when O() no longer equals keyHash, which
                    // was read before the node setup; with O false and equal values the step is
                    // skipped.
                    if (impl.O || impl.O() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    // This call for the column pairs with endGroups(false, false, true, false) and
                    // s(false) after the loop, while each row's call pairs with endGroups(false,
                    // true, false, false) inside it, so the pairs nest.
                    ComposeHelpers.materializeAndStartGroup(
                        0,
                        materialized,
                        androidx.compose.runtime.x0_2(impl),
                        impl,
                        2058660585
                    )
                    // The title is drawn even when items is empty, so an empty list yields a card
                    // holding only the title.
                    val titleSize = 14.sp.packed()
                    val titleWeight = androidx.compose.ui.text.font.s_2.f
                    C3.b(
                        "搜索提示", null, AppColors.Title, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 200070, 0, 131026
                    )
                    impl.Z(-2051180023)
                    // items is cast without a check, so kind 0 needs every element to be a String;
                    // rows follow list order.
                    for (hint in items as List<String>) {
                        val centerVertically = androidx.compose.ui.b_2.j
                        impl.Z(693286680)
                        val rowMeasurePolicy = androidx.compose.foundation.layout.d0_2.a(
                            androidx.compose.foundation.layout.k.a,
                            centerVertically,
                            impl
                        )
                        impl.Z(-1323940314)
                        val rowKeyHash = impl.P
                        val rowLocalMap = impl.o()
                        val rowFactory = androidx.compose.ui.node.g_2.b
                        val rowMaterialized = androidx.compose.ui.layout.r_2.m(modifier)
                        if (!validApplier) {
                            androidx.compose.runtime.n_2.J()
                        }
                        impl.c0()
                        if (impl.O) {
                            impl.n(rowFactory)
                        } else {
                            impl.o0()
                        }
                        androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, impl, rowMeasurePolicy)
                        androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, impl, rowLocalMap)
                        val rowSetKeyHash = androidx.compose.ui.node.g_2.g
                        if (impl.O || impl.O() != rowKeyHash) {
                            ComposeHelpers.updateKeyHash(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                        }
                        ComposeHelpers.materializeAndStartGroup(
                            0,
                            rowMaterialized,
                            androidx.compose.runtime.x0_2(impl),
                            impl,
                            2058660585
                        )
                        // Bullet dot in front of the hint text
                        androidx.compose.foundation.layout.n_2.a(
                            androidx.compose.foundation.i_2.e(
                                androidx.compose.foundation.layout.i0_2.o(
                                    androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, 6f, 0.0f, 0.0f, 13),
                                    5f
                                ),
                                AppColors.Accent,
                                CircleShape
                            ),
                            impl,
                            0
                        )
                        // Only the start offset is set here, reusing spacing; the color is the s
                        // field of what impl.l returns for i0_2.a.
                        val textModifier = androidx.compose.foundation.layout.b_2.v(modifier, spacing, 0.0f, 0.0f, 0.0f, 14)
                        val hintSize = 12.sp.packed()
                        val hintLineHeight = 18.sp.packed()
                        C3.b(
                            hint,
                            textModifier,
                            (impl.l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).s,
                            hintSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            hintLineHeight,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            impl,
                            3120,
                            6,
                            130032
                        )
                        // Ends this hint's row before the next iteration starts another, so the
                        // rows sit side by side inside the column.
                        ComposeHelpers.endGroups(impl, false, true, false, false)
                    }
                    // Ends the column after the last hint, or straight after the title when items
                    // is empty.
                    ComposeHelpers.endGroups(impl, false, false, true, false)
                    impl.s(false)
                }
                return
            }

            else -> {
                // Same test as kind 0; every kind other than 0, negative values included, reaches
                // this branch.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).F()) {
                    composer.T()
                } else {
                    // Unlike kind 0, the modifier first gets i0_2.d with 1.0f and then 10f, and
                    // the column uses arrangement k.c instead of a spaced one.
                    val cardModifier = androidx.compose.foundation.layout.b_2.r(
                        androidx.compose.foundation.layout.i0_2.d(Modifier, 1.0f),
                        10f
                    )
                    val impl = composer as ComposerImpl
                    impl.Z(-483455358)
                    val columnMeasurePolicy = androidx.compose.foundation.layout.t_2.a(
                        androidx.compose.foundation.layout.k.c,
                        androidx.compose.ui.b_2.m,
                        impl
                    )
                    impl.Z(-1323940314)
                    val keyHash = impl.P
                    val localMap = impl.o()
                    val factory = androidx.compose.ui.node.g_2.b
                    val materialized = androidx.compose.ui.layout.r_2.m(cardModifier)
                    if (impl.a_4 !is androidx.compose.runtime.c_2) {
                        androidx.compose.runtime.n_2.J()
                    }
                    impl.c0()
                    if (impl.O) {
                        impl.n(factory)
                    } else {
                        impl.o0()
                    }
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, impl, columnMeasurePolicy)
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, impl, localMap)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (impl.O || impl.O() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeHelpers.materializeAndStartGroup(
                        0,
                        materialized,
                        androidx.compose.runtime.x0_2(impl),
                        impl,
                        2058660585
                    )
                    // Header row of the comparison table
                    SubScreens.FeatureRow(listOf("权益", "VIP", "SVIP", "钻石VIP"), true, impl, 54, 0)
                    // The header uses flag true and fixed labels, while data rows pass false, so
                    // the header is drawn once even when items is empty.
                    impl.Z(908686975)
                    // Each inner list goes to FeatureRow as it is, whatever its length compared
                    // with the four header labels.
                    for (row in items as List<List<*>>) {
                        // One such call with the fixed color precedes every data row, so three
                        // rows make three calls, the first between the header and row one; an
                        // empty list makes none.
                        j.l(null, 0.0f, androidx.compose.ui.graphics.y_2.d(4293390071L), impl, 384, 3)
                        SubScreens.FeatureRow(row, false, impl, 8, 2)
                    }
                    ComposeHelpers.endGroups(impl, false, false, true, false)
                    impl.s(false)
                }
                return
            }
        }
    }
}
