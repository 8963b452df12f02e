/*
 * Draws three parts of a Compose main screen from one function object, picking the part by mode
 * inside invoke. The four-argument constructor takes the mode from the caller (0 draws an avatar
 * card, 1 a username row). The three-argument constructor fixes mode at 2, which fills a padded
 * box with the screen of the tab held in state. Every branch reads the same state field, but
 * firstCapture and secondCapture are cast to different types in each mode, so a caller must pair
 * each mode with matching captures or invoke fails with a ClassCastException.
 */
package com.dalmero.app.ui

import android.net.Uri
import androidx.activity.compose.j
import androidx.compose.material3.C3
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.asA0
import com.dalmero.app.model.MainTab
import kotlin.NoWhenBranchMatchedException
import theme.AppColors
import user.UserProfile

/**
 * Composable content lambdas of the main screen. [mode] selects the content:
 * 0 renders the avatar card, 1 the username row, any other value the selected tab.
 */
class LambdaPage : (Any?, Any?, Any?) -> Any? {
    /**
     * Set at construction and never changed afterwards; 0 and 1 select the card and the row, and
     * every other value, including the 2 set by the second constructor, selects the tab body.
     */
    @JvmField
    val mode: Int
    /**
     * Read as UserProfile? in modes 0 and 1 and as MainTab in the tab body, so the value it holds
     * must match the mode.
     */
    @JvmField
    val state: androidx.compose.runtime.a0_2<Any?>
    /**
     * firstCapture is read as state holding a Uri in mode 0, as the nickname draft state in mode 1
     * and as the AppNavigator in the tab body; secondCapture is likewise the activity-result
     * launcher, the dialog flag state or the list state.
     */
    @JvmField
    val firstCapture: Any?
    @JvmField
    val secondCapture: Any?

    constructor(
        state: MutableState<*>,
        firstCapture: androidx.compose.runtime.a0_2<Any?>,
        secondCapture: Any?,
        mode: Int
    ) {
        // Nothing here checks that the given mode fits the types of the two captures; the mismatch
        // only shows when invoke casts them.
        this.mode = mode
        this.state = asA0(state)
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * The navigator and the list state go into the capture fields in the order the else branch of
     * invoke casts them back.
     */
    constructor(
        navigator: AppNavigator,
        listState: androidx.compose.foundation.lazy.r_2,
        state: MutableState<*>
    ) {
        this.mode = 2
        this.firstCapture = navigator
        this.secondCapture = listState
        this.state = asA0(state)
    }

    /**
     * p2 is always the composer and p3 the integer change flags; p1 is read only by the tab body,
     * as the padding, so modes 0 and 1 ignore it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                // Avatar card: avatar circle followed by the button that opens the picker
                val changed = (p3 as Number).toInt()
                val composer = p2 as androidx.compose.runtime.m
                // The card is skipped only when the masked flags equal 16 and composer.F() is
                // true. For example, changed = 16 gives 16 and 0x51 = 16, so F() is consulted,
                // while changed = 17 gives 17, so the card is always drawn.
                if ((changed and 0x51) == 16) {
                    if (composer.F()) {
                        composer.T()
                        return Unit
                    }
                }
                val modifier = androidx.compose.ui.m.a
                val fillWidth = androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f)
                // The same 24f value is used again below for the element placed between the avatar
                // and the button, so changing it moves both.
                val spacing = 24f
                val paddedModifier = androidx.compose.foundation.layout.b_2.s(fillWidth, spacing, 40f)
                val centerAlignment = androidx.compose.ui.b_2.n
                composer.Z(-483455358)
                val columnMeasurePolicy = androidx.compose.foundation.layout.t_2.a(
                    androidx.compose.foundation.layout.k.c, centerAlignment, composer
                )
                composer.Z(-1323940314)
                val columnKey = composer.P
                val columnLocalMap = composer.o()
                val nodeFactory = androidx.compose.ui.node.g_2.b
                val columnContent = androidx.compose.ui.layout.r_2.m(paddedModifier)
                // Computed once for the column and reused for the nested box below, so both nodes
                // throw the same NullPointerException whenever the applier is not a c_2.
                val validApplier = composer.a_4 is androidx.compose.runtime.c_2
                if (!validApplier) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                androidx.compose.runtime.n_2.W(setMeasurePolicy, composer, columnMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.g_2.e
                androidx.compose.runtime.n_2.W(setLocalMap, composer, columnLocalMap)
                val setCompositeKey = androidx.compose.ui.node.g_2.g
                // The key is written when composer.O is set or when the value from composer.O()
                // differs from the key read above; otherwise the write is skipped.
                if (composer.O || composer.O() != columnKey) {
                    O.c_2.w(columnKey, composer, columnKey, setCompositeKey)
                }
                O.c_2.x(0, columnContent, androidx.compose.runtime.x0_2(composer), composer, 2058660585)
                val clippedModifier = androidx.compose.ui.draw.f_2.b(
                    androidx.compose.foundation.layout.i0_2.o(modifier, 112f), h.f_2.a
                )
                // One color is both the avatar background and the button container color, so
                // changing it restyles both.
                val avatarBackground = AppColors.primary
                val avatarModifier = androidx.compose.foundation.i_2.e(
                    clippedModifier, avatarBackground, androidx.compose.ui.graphics.y_2.a
                )
                val boxAlignment = androidx.compose.ui.b_2.e
                composer.Z(733328855)
                val boxMeasurePolicy = androidx.compose.foundation.layout.n_2.c(boxAlignment, false, composer)
                composer.Z(-1323940314)
                val boxKey = composer.P
                val boxLocalMap = composer.o()
                val boxContent = androidx.compose.ui.layout.r_2.m(avatarModifier)
                if (!validApplier) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.n_2.W(setMeasurePolicy, composer, boxMeasurePolicy)
                androidx.compose.runtime.n_2.W(setLocalMap, composer, boxLocalMap)
                if (composer.O || composer.O() != boxKey) {
                    O.c_2.w(boxKey, composer, boxKey, setCompositeKey)
                }
                O.c_2.x(0, boxContent, androidx.compose.runtime.x0_2(composer), composer, 2058660585)
                val userValue = state.value as UserProfile?
                val avatarData = userValue?.avatarUrl
                // Both the picked Uri and the stored avatarUrl are passed on, and UserAvatar
                // decides which one is shown.
                val pickedUri = (firstCapture as androidx.compose.runtime.a0_2<Any?>).value as Uri?
                val currentUser = state.value as UserProfile?
                val nickname = currentUser?.nickname
                // First character of the nickname, or a default glyph when there is none
                val avatarText = if (currentUser != null && nickname != null) {
                    // For example, the nickname "abc" yields "a"; a null user or a null nickname
                    // falls to the fixed glyph instead.
                    nickname.take(1)
                } else {
                    "拓"
                }
                MainScreens.UserAvatar(
                    avatarData, pickedUri, avatarText, 38,
                    (composer.l(androidx.compose.material3.i0_2.a) as androidx.compose.material3.g0_2).a,
                    composer, 3136
                )
                // This is the first of two identical O.c_2.B calls in this branch: it follows the
                // avatar in the box, and the second follows the button at the end of the column.
                O.c_2.B(composer, false, true, false, false)
                androidx.compose.foundation.layout.b_2.d(
                    composer, androidx.compose.foundation.layout.i0_2.f(modifier, spacing)
                )
                val avatarButtonColors = androidx.compose.material3.J_2.a(
                    avatarBackground, AppColors.onPrimary, composer, 12
                )
                val avatarButtonShape = h.f_2.a(8)
                // Only the class is checked at run time, not the type arguments, and the check
                // runs after the avatar has been emitted.
                val avatarLauncher = secondCapture as androidx.activity.compose.ManagedActivityResultLauncher<Any, *>
                // The click handler is a PermissionLauncherLambda built with mode 3 around the
                // launcher, and the button's content comes from
                // ComposeContentLambdas.avatarButtonContent.
                androidx.compose.material3.j.c(
                    PermissionLauncherLambda(avatarLauncher, 3), null, false, avatarButtonShape, avatarButtonColors,
                    null, null, null, null, ComposeContentLambdas.avatarButtonContent, composer, 805306368, 486
                )
                O.c_2.B(composer, false, true, false, false)
                return Unit
            }
            1 -> {
                // Username row: label, current nickname and an edit icon; clicking opens the editor
                val changed = (p3 as Number).toInt()
                val composer = p2 as androidx.compose.runtime.m
                // Same skip test and mask as the avatar card.
                if ((changed and 0x51) == 16) {
                    if (composer.F()) {
                        composer.T()
                        return Unit
                    }
                }
                val modifier = androidx.compose.ui.m.a
                val fillWidth = androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f)
                composer.Z(-1028318032)
                // The click handler is rebuilt only when composer.f(state) returns true or
                // composer.O() yields the h_2.a marker. Otherwise the object returned by
                // composer.O() is used as the handler, so only a changed state object forces a new
                // ProfileActionLambda.
                val stateChanged = composer.f(state)
                var clickValue: Any? = composer.O()
                if (stateChanged || clickValue === androidx.compose.runtime.h_2.a) {
                    val showNicknameDialog = secondCapture as androidx.compose.runtime.a0_2<Any?>
                    val userState = state as MutableState<*>
                    val nicknameDraft = firstCapture as androidx.compose.runtime.a0_2<Any?>
                    // The handler is given the user state, the nickname draft and the dialog flag,
                    // so in mode 1 firstCapture must hold the draft and secondCapture the flag.
                    clickValue = ProfileActionLambda(userState, nicknameDraft, showNicknameDialog)
                    composer.l0(clickValue)
                }
                val onClick = clickValue as () -> Any?
                composer.s(false)
                // onClick is attached to the full-width modifier, so it covers the whole row
                // rather than one child, and the 20f value is applied on top of that.
                val rowModifier = androidx.compose.foundation.layout.b_2.r(
                    androidx.compose.foundation.i_2.j(fillWidth, onClick), 20f
                )
                val rowAlignment = androidx.compose.ui.b_2.k
                composer.Z(693286680)
                val rowMeasurePolicy = androidx.compose.foundation.layout.d0_2.a(
                    androidx.compose.foundation.layout.k.a, rowAlignment, composer
                )
                composer.Z(-1323940314)
                val rowKey = composer.P
                val rowLocalMap = composer.o()
                val nodeFactory = androidx.compose.ui.node.g_2.b
                val rowContent = androidx.compose.ui.layout.r_2.m(rowModifier)
                // Checked once here and reused for the inner column, like the card's flag.
                val validApplier = composer.a_4 is androidx.compose.runtime.c_2
                if (!validApplier) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                androidx.compose.runtime.n_2.W(setMeasurePolicy, composer, rowMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.g_2.e
                androidx.compose.runtime.n_2.W(setLocalMap, composer, rowLocalMap)
                val setCompositeKey = androidx.compose.ui.node.g_2.g
                if (composer.O || composer.O() != rowKey) {
                    O.c_2.w(rowKey, composer, rowKey, setCompositeKey)
                }
                O.c_2.x(0, rowContent, androidx.compose.runtime.x0_2(composer), composer, 2058660585)
                if (!(1.0f > 0.0)) {
                    val message = O.c_2.o("invalid weight ", "; must be greater than zero", 1.0f).toString()
                    throw IllegalArgumentException(message)
                }
                val weight = N0.h_2.m(1.0f, Float.MAX_VALUE)
                val weightModifier = androidx.compose.foundation.layout.f0_2.a.a(modifier, weight, true)
                composer.Z(-483455358)
                val columnMeasurePolicy = androidx.compose.foundation.layout.t_2.a(
                    androidx.compose.foundation.layout.k.c, androidx.compose.ui.b_2.m, composer
                )
                composer.Z(-1323940314)
                val columnKey = composer.P
                val columnLocalMap = composer.o()
                val columnContent = androidx.compose.ui.layout.r_2.m(weightModifier)
                if (!validApplier) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.n_2.W(setMeasurePolicy, composer, columnMeasurePolicy)
                androidx.compose.runtime.n_2.W(setLocalMap, composer, columnLocalMap)
                if (composer.O || composer.O() != columnKey) {
                    O.c_2.w(columnKey, composer, columnKey, setCompositeKey)
                }
                O.c_2.x(0, columnContent, androidx.compose.runtime.x0_2(composer), composer, 2058660585)
                C3.b(
                    "用户名", null, 0L, E0.a_2.Z(17), null, androidx.compose.ui.text.font.s_2.f, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030
                )
                // A null user and a null nickname both fall back to the fixed default label on the
                // next line.
                val userValue = state.value as UserProfile?
                val nickname = userValue?.nickname ?: "用户"
                val colorSchemeLocal = androidx.compose.material3.i0_2.a
                // Field s of the color scheme local sets the nickname color and is read again as
                // the icon tint below, so the two always match.
                val nicknameColor = (composer.l(colorSchemeLocal) as androidx.compose.material3.g0_2).s
                C3.b(
                    nickname, androidx.compose.foundation.layout.b_2.v(modifier, 0.0f, 6f, 0.0f, 0.0f, 13),
                    nicknameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 48, 0, 131064
                )
                composer.s(false)
                composer.s(true)
                composer.s(false)
                composer.s(false)
                androidx.compose.material3.r1_2.b(
                    N0.h_2.v(), "修改用户名", null,
                    (composer.l(colorSchemeLocal) as androidx.compose.material3.g0_2).s, composer, 48, 4
                )
                O.c_2.B(composer, false, true, false, false)
                return Unit
            }
            else -> {
                // Scaffold body: shows the screen of the currently selected tab
                val padding = p1 as androidx.compose.foundation.layout.U_2
                val composer = p2 as androidx.compose.runtime.m
                val flags = (p3 as Number).toInt()
                // When the bits under mask 0xe are all zero, 4 or 2 is added depending on
                // composer.f(padding); otherwise the flags pass through unchanged. For example,
                // flags 16 with f false gives 18, which meets the skip test below, while flags 16
                // with f true gives 20, and 20 and 0x5b = 16, so the body runs.
                val dirty = if ((flags and 0xe) == 0) flags or (if (composer.f(padding)) 4 else 2) else flags
                // Unlike 0x51, the mask 0x5b includes the bit 2 set above, so the result for the
                // padding is part of the skip test.
                if ((dirty and 0x5b) == 18) {
                    if (composer.F()) {
                        composer.T()
                        return Unit
                    }
                }
                // The box starts from i0_2.c with the padding p1 applied, so the tab screen is
                // laid out inside that padding.
                val contentModifier = androidx.compose.foundation.layout.b_2.q(
                    androidx.compose.foundation.layout.i0_2.c, padding
                )
                composer.Z(733328855)
                val contentMeasurePolicy = androidx.compose.foundation.layout.n_2.c(
                    androidx.compose.ui.b_2.a, false, composer
                )
                composer.Z(-1323940314)
                val contentKey = composer.P
                val contentLocalMap = composer.o()
                val nodeFactory = androidx.compose.ui.node.g_2.b
                val contentChain = androidx.compose.ui.layout.r_2.m(contentModifier)
                // Same applier check as in the other modes, written inline because only one node
                // is built here.
                if (composer.a_4 !is androidx.compose.runtime.c_2) {
                    androidx.compose.runtime.n_2.J()
                    throw NullPointerException()
                }
                composer.c0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.f, composer, contentMeasurePolicy)
                androidx.compose.runtime.n_2.W(androidx.compose.ui.node.g_2.e, composer, contentLocalMap)
                val setCompositeKey = androidx.compose.ui.node.g_2.g
                if (composer.O || composer.O() != contentKey) {
                    O.c_2.w(contentKey, composer, contentKey, setCompositeKey)
                }
                O.c_2.x(0, contentChain, androidx.compose.runtime.x0_2(composer), composer, 2058660585)
                // The tab is chosen by its ordinal, so reordering MainTab's entries changes which
                // screen each tab shows.
                val currentTab = state.value as MainTab
                val tabIndex = currentTab.ordinal
                val navigator = firstCapture as AppNavigator
                // Each branch uses its own Z key before its screen and calls s(false) after it, so
                // a new tab needs a new key and its own closing call.
                when (tabIndex) {
                    0 -> {
                        composer.Z(-427447809)
                        // Only the home tab receives the list state, and its real field is read on
                        // each call.
                        MainScreens.HomeTab(navigator, (secondCapture as androidx.compose.foundation.lazy.r_2).real, composer, 8)
                        composer.s(false)
                    }
                    1 -> {
                        composer.Z(-427445451)
                        MainScreens.SecondTab(navigator, composer, 8)
                        composer.s(false)
                    }
                    2 -> {
                        composer.Z(-427443436)
                        TabScreens.ThirdTab(navigator, composer, 8)
                        composer.s(false)
                    }
                    3 -> {
                        composer.Z(-427441584)
                        MainScreens.FourthTab(navigator, composer, 8)
                        composer.s(false)
                    }
                    else -> {
                        // An ordinal above 3 reaches this branch: the Z and s pair is still
                        // emitted, then NoWhenBranchMatchedException is thrown, so MainTab must
                        // have no more than four entries for this body to render.
                        composer.Z(-427449010)
                        composer.s(false)
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Reached only after one of the four tab screens has been emitted, because the
                // else branch throws before getting here.
                O.c_2.B(composer, false, true, false, false)
                return Unit
            }
        }
    }
}
