/*
 * Renders one of several composable pieces of a contact detail screen, chosen by caseIndex when
 * invoke is called with a Composer and an integer flags value. Every branch shares the view model
 * and the selectedTab state, but the type held in selectedTab differs: case 3 casts it to String
 * and case 4 to MainTab, so each instance must be built with a state whose value matches its case.
 * Several branches hand work to companion lambdas such as StateContentLambda,
 * ViewModelActionLambda and ViewModelActions. The default branch wraps a new case-4 instance of
 * this class, so the rounded bar it draws contains the four-tab row.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3
import androidx.compose.material3.j
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import com.dalmero.app.model.MainTab
import outline.ComposeNodeUpdater

class ContactDetailScreenLambda : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke; 0 to 4 have their own bodies, and any other value, including a
     * negative one, falls to the default bar branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Case 3 reads this as a String and case 4 as a MainTab; cases 0, 1 and 2 only forward it to
     * other lambdas, and the default branch passes it into a nested case-4 instance.
     */
    @JvmField
    val selectedTab: MutableState<Any?>

    @JvmField
    val viewModel: DalmeroViewModel

    constructor(selectedTab: MutableState<Any?>, viewModel: DalmeroViewModel, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.selectedTab = selectedTab
        this.viewModel = viewModel
    }

    /**
     * Stores the same three fields as the other constructor; only the parameter order differs, so
     * either argument order builds an identical instance.
     */
    constructor(viewModel: DalmeroViewModel, selectedTab: MutableState<Any?>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.viewModel = viewModel
        this.selectedTab = selectedTab
    }

    /**
     * In every branch p1 must be a Composer and p2 a Number, otherwise the casts throw
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Only case 4, for the row and the tab items, and the default branch, for the bar, use
        // this base modifier.
        val modifier = androidx.compose.ui.m.a
        val selectedTab = this.selectedTab
        val viewModel = this.viewModel
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // Skip when nothing changed and the composer allows it
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composer2 = composer as androidx.compose.runtime.m
                    if (composer2.F()) {
                        composer2.T()
                        return
                    }
                }
                // The back action calls onContactDetailBack on the shared view model, and the body
                // is StateContentLambda kind 2 over selectedTab, wrapped with key -421452812.
                TitledSection("客户详情", { viewModel.onContactDetailBack() }, true,
                    androidx.compose.runtime.internal.g_2.b(composer, -421452812, StateContentLambda(2, selectedTab)),
                    composer, 3462, 0)
                return
            }

            1 -> {
                val composer = p1 as Composer
                // Worked example of the mask: p2 = 6 gives 6 and 0xb = 2, so the early return can
                // happen, while p2 = 3 gives 3, so the body always runs.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composer2 = composer as androidx.compose.runtime.m
                    if (composer2.F()) {
                        composer2.T()
                        return
                    }
                }
                // Kind 4 of ViewModelActionLambda over the same view model and state becomes the
                // first argument of j.c.
                val action = ViewModelActionLambda(viewModel, selectedTab, 4)
                j.c(action, null, false, null,
                    androidx.compose.material3.J_2.a(androidx.compose.ui.graphics.y_2.d(4291252550L),
                        androidx.compose.ui.graphics.r_2.c, composer, 12),
                    null, null, null, null, ComposableSingletonsD.composableLambda3, composer, 805306368, 494)
                return
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composer2 = composer as androidx.compose.runtime.m
                    if (composer2.F()) {
                        composer2.T()
                        return
                    }
                }
                val phoneIcon = N0.d_2.n()
                val composer2 = composer as androidx.compose.runtime.m
                composer2.Z(70834560)
                var value = composer2.O()
                // The setter is built only when the value read back equals
                // androidx.compose.runtime.h_2.a, and l0 then stores it; any other value returned
                // by O() is used as the action as it is.
                if (value == androidx.compose.runtime.h_2.a) {
                    value = MutableStateSetter(25, asA0(selectedTab))
                    composer2.l0(value)
                }
                // This cast is unchecked, so whatever object O() returned must be a Function0.
                val action = value as Function0<Unit>
                composer2.s(false)
                // Both rows go through showActionRow with an icon, a title, a subtitle and an
                // action; this first row uses the phone icon and the setter obtained above.
                showActionRow(phoneIcon, "修改绑定手机号", "验证新手机号后完成换绑", action, composer2, 3504)
                // Build the Outlined.Security icon once and cache it
                var securityIcon = Z0.b_2.f
                // Only the first pass builds the path; later passes find Z0.b_2.f already set and
                // go straight to the second row.
                if (securityIcon == null) {
                    val builder = androidx.compose.ui.graphics.vector.e_2("Outlined.Security",
                        24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = androidx.compose.ui.graphics.V_2(androidx.compose.ui.graphics.r_2.b)
                    val path = androidx.compose.animation.core.e0_2(2, false)
                    path.m(12.0f, 1.0f)
                    path.k(3.0f, 5.0f)
                    path.s(6.0f)
                    path.h(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                    path.h(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                    path.k(21.0f, 5.0f)
                    path.l(-9.0f, -4.0f)
                    path.f()
                    path.m(12.0f, 11.99f)
                    path.j(7.0f)
                    path.h(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f)
                    path.k(12.0f, 12.0f)
                    path.k(5.0f, 12.0f)
                    path.k(5.0f, 6.3f)
                    path.l(7.0f, -3.11f)
                    path.s(8.8f)
                    path.f()
                    androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, fill)
                    securityIcon = builder.b()
                    Z0.b_2.f = securityIcon
                }
                // Unlike the first row's action, this one is created fresh on every pass as
                // ViewModelActions kind 24 over the view model.
                showActionRow(securityIcon, "权限管理", "定位、相册与文件权限", ViewModelActions(viewModel, 24), composer2, 432)
                return
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composer2 = composer as androidx.compose.runtime.m
                    if (composer2.F()) {
                        composer2.T()
                        return
                    }
                }
                // The enabled argument is true only when selectedTab holds a String of exactly 11
                // characters; a 10-character value gives false, and a non-String value throws.
                j.u(ViewModelActionLambda(viewModel, selectedTab, 0), null, (selectedTab.value as String).length == 11,
                    null, null, null, null, null, null, ComposeContentLambdas.contentLambda58, composer, 805306368, 506)
                return
            }

            4 -> {
                val composer = p1 as Composer
                if ((0xb and (p2 as Number).toInt()) == 2) {
                    val composer2 = composer as androidx.compose.runtime.m
                    if (composer2.F()) {
                        composer2.T()
                        return
                    }
                }
                // The row first gets a full width from i0_2.d with fraction 1.0, and then the
                // value 56 goes to i0_2.f.
                val rowModifier = androidx.compose.foundation.layout.i0_2.f(
                    androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f), 56f)
                val rowArrangement = androidx.compose.foundation.layout.k.f
                val composer2 = composer as androidx.compose.runtime.m
                composer2.Z(693286680)
                val rowPolicy = androidx.compose.foundation.layout.d0_2.a(rowArrangement,
                    androidx.compose.ui.b_2.j, composer2)
                composer2.Z(-1323940314)
                val keyHash = composer2.P
                val localMap = composer2.o()
                val nodeFactory = androidx.compose.ui.node.g_2.b
                val rowContent = androidx.compose.ui.layout.r_2.m(rowModifier)
                // This check runs once and every tab item below reuses it; when composer2.a_4 is
                // not a c_2, n_2.J() is called and a NullPointerException is thrown.
                val hasApplier = composer2.a_4 is androidx.compose.runtime.c_2
                if (!hasApplier) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composer2.c0()
                // When composer2.O is true a node is created from nodeFactory, otherwise o0() is
                // called; after that, n_2.W writes the row policy and then the local map.
                if (composer2.O) {
                    composer2.n(nodeFactory)
                } else {
                    composer2.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composer2, rowPolicy)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composer2, localMap)
                val setKeyHash = androidx.compose.ui.node.g_2.g
                // applyKeyHash runs when composer2.O is set or the value read back differs from
                // keyHash; when neither holds, the call is skipped.
                if (composer2.O || composer2.O() != keyHash) {
                    ComposeNodeUpdater.applyKeyHash(keyHash, composer2, keyHash, setKeyHash)
                }
                ComposeNodeUpdater.materializeContent(0, rowContent, androidx.compose.runtime.x0_2(composer2), composer2, 2058660585)
                composer2.Z(1530834845)
                // The tabs appear in this fixed order, and each pairs a MainTab with a label and
                // the icon resource id later given to TabIcon.
                for (spec in listOf(
                    BottomTabSpec(MainTab.HOME, "找客户", 2130968619),
                    BottomTabSpec(MainTab.WORKBENCH, "工作台", 2130968621),
                    BottomTabSpec(MainTab.CONTACTS, "通讯录", 2130968618),
                    BottomTabSpec(MainTab.MINE, "我的", 2130968620)
                )) {
                    val selected: Boolean
                    // Equality with the current MainTab picks the highlighted item; if selectedTab
                    // holds MainTab.CONTACTS, only the third item is selected.
                    if (selectedTab.value as MainTab == spec.tab) {
                        selected = true
                    } else {
                        selected = false
                    }
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
                    }
                    // A click on an item runs ViewActionThunk kind 6 with the view model and that
                    // tab's spec.
                    val itemModifier = androidx.compose.foundation.layout.b_2.v(
                        androidx.compose.foundation.i_2.j(
                            androidx.compose.foundation.layout.f0_2.a.a(modifier, 1.0f.coerceAtMost(Float.MAX_VALUE), true)
                                .then(androidx.compose.foundation.layout.i0_2.c),
                            ViewActionThunk(6, viewModel, spec)),
                        0.0f, 5f, 0.0f, 4f, 5)
                    val itemAlignment = androidx.compose.ui.b_2.n
                    val itemArrangement = androidx.compose.foundation.layout.k.g
                    composer2.Z(-483455358)
                    val columnPolicy = androidx.compose.foundation.layout.t_2.a(itemArrangement, itemAlignment, composer2)
                    composer2.Z(-1323940314)
                    val itemKeyHash = composer2.P
                    val itemLocalMap = composer2.o()
                    val itemNodeFactory = androidx.compose.ui.node.g_2.b
                    val itemContent = androidx.compose.ui.layout.r_2.m(itemModifier)
                    // The applier check computed for the row is reused here, so every item has the
                    // same failure path.
                    if (!hasApplier) {
                        androidx.compose.runtime.n_2.J()
                        throw NullPointerException()
                    }
                    composer2.c0()
                    if (composer2.O) {
                        composer2.n(itemNodeFactory)
                    } else {
                        composer2.o0()
                    }
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composer2, columnPolicy)
                    androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composer2, itemLocalMap)
                    val itemSetKeyHash = androidx.compose.ui.node.g_2.g
                    if (composer2.O || composer2.O() != itemKeyHash) {
                        ComposeNodeUpdater.applyKeyHash(itemKeyHash, composer2, itemKeyHash, itemSetKeyHash)
                    }
                    ComposeNodeUpdater.materializeContent(0, itemContent, androidx.compose.runtime.x0_2(composer2), composer2, 2058660585)
                    TabIcon(spec.iconRes, 0, composer2, selected)
                    val fontSize = E0.a_2.Z(10)
                    val lineHeight = E0.a_2.Z(12)
                    // Selection drives both the font weight and the text color; unselected items
                    // get s_2.c and the second ARGB value.
                    val fontWeight = if (selected) androidx.compose.ui.text.font.s_2.d
                    else androidx.compose.ui.text.font.s_2.c
                    val color = androidx.compose.ui.graphics.y_2.d(if (selected) 4278746357L else 4283389537L)
                    C3.b(spec.label, null, color, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                        null, null, composer2, 3072, 6, 130002)
                    // This call ends each item before the loop moves on to the next spec.
                    ComposeNodeUpdater.endGroups(composer2, false, true, false, false)
                }
                // This row-level counterpart of the per-item call runs once, after all four items,
                // and s(false) follows it.
                ComposeNodeUpdater.endGroups(composer2, false, false, true, false)
                composer2.s(false)
                return
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composer2 = composer as androidx.compose.runtime.m
                    if (composer2.F()) {
                        composer2.T()
                        return
                    }
                }
                val barModifier = androidx.compose.foundation.layout.b_2.m(modifier)
                val topRadius = 14f
                val bottomRadius = 0f
                // The shape rounds only the top corners, 14 at the top and 0 at the bottom,
                // through h.b_2 and h.e_2; the content is a new case-4 instance that shares
                // selectedTab and viewModel, wrapped with key -603758062, so the bar draws the tab
                // row.
                androidx.compose.material3.f3.a(barModifier,
                    h.e_2(h.b_2(topRadius), h.b_2(topRadius), h.b_2(bottomRadius), h.b_2(bottomRadius)),
                    androidx.compose.ui.graphics.r_2.c, 0L, 0.0f, 8f, null,
                    androidx.compose.runtime.internal.g_2.b(composer, -603758062,
                        ContactDetailScreenLambda(selectedTab, viewModel, 4)),
                    composer, 12779904, 88)
                return
            }
        }
    }
}
