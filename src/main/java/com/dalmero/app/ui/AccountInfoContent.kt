/*
 * Builds the account info screen as one of two composable bodies chosen by kind. Kind 0 emits
 * spacers around three rounded cards, and any other kind emits a lazy list over a background
 * inside the scaffold padding. Both paths take the MutableState and a0_2 holders given at
 * construction and pass them on to new AccountCardContent or AccountInfoListContent instances
 * created during each call. The second argument must be the composer and the third an Int bit set,
 * and only the list path reads the first argument.
 */
package com.dalmero.app.ui

import androidx.activity.compose.j
import androidx.compose.runtime.MutableState

/**
 * Composable content of the account info screen.
 * Kind 0 renders the list items (account cards), any other kind renders the padded lazy list.
 */
class AccountInfoContent(
    val editingState: MutableState<*>,
    val textState: MutableState<*>,
    val backDispatcher: j,
    val contentState: androidx.compose.runtime.a0_2<*>,
    val flagState: androidx.compose.runtime.a0_2<*>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.i_2
                // The 0x51 mask below keeps bits 0, 4 and 6 and needs exactly bit 4. With changed
                // = 16 the test holds, while 17 also has bit 0 set and fails, so the cards are
                // emitted.
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    val modifier = androidx.compose.ui.m.a
                    // The same 16 spacing is used for the top and middle spacers, and the last
                    // spacer uses 32.
                    val spacing = 16f
                    androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.i0_2.f(modifier, spacing))
                    val fillWidth = androidx.compose.foundation.layout.i0_2.d(modifier, 1.0f)
                    // One radius value builds the shapes of all three cards.
                    val cornerRadius = 12f
                    val shape = h.f_2.a(cornerRadius)
                    val cardColor = androidx.compose.ui.graphics.r_2.c
                    // The first card fills the width, and its content is AccountCardContent kind 0
                    // with the editing, text and back-dispatcher holders.
                    androidx.compose.material3.j.e(fillWidth, shape, androidx.compose.material3.j.D(cardColor, composer, 6), null, null,
                        androidx.compose.runtime.internal.g_2.b(composer, 1545725059,
                            AccountCardContent(editingState, textState, backDispatcher, 0)), composer, 196614, 24)
                    // A title with no subtitle separates the first card from the second. The
                    // second card has no width modifier and gets AccountCardContent kind 1 with
                    // the content and flag holders.
                    showTitleWithSubtitle("账号信息", null, composer, 6, 2)
                    val colors = androidx.compose.material3.j.D(cardColor, composer, 6)
                    androidx.compose.material3.j.e(null, h.f_2.a(cornerRadius), colors, null, null,
                        androidx.compose.runtime.internal.g_2.b(composer, 580203564,
                            AccountCardContent(editingState, contentState, flagState, 1)), composer, 196608, 25)
                    androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.i0_2.f(modifier, spacing))
                    val colors2 = androidx.compose.material3.j.D(cardColor, composer, 6)
                    // The third card reuses the shared settingsCardContent lambda instead of
                    // building a new one on each call.
                    androidx.compose.material3.j.e(null, h.f_2.a(cornerRadius), colors2, null, null,
                        ComposeContentLambdas.settingsCardContent, composer, 196608, 25)
                    androidx.compose.foundation.layout.b_2.d(composer, androidx.compose.foundation.layout.i0_2.f(modifier, 32f))
                }
                return Unit
            }

            else -> {
                val padding = p1 as androidx.compose.foundation.layout.U_2
                val composer = p2 as androidx.compose.runtime.i_2
                val changed = (p3 as Number).toInt()
                // Fold in whether the padding changed before deciding to skip.
                val dirty = if ((changed and 0xe) == 0) {
                    // Only when bits 1 to 3 (mask 0xe) are all clear is composer.f(padding)
                    // consulted, which ors in 4 or 2. For example, changed = 0 becomes 2 or 4.
                    changed or (if ((composer as androidx.compose.runtime.m).f(padding)) 4 else 2)
                } else {
                    changed
                }
                // Mask 0x5b must yield exactly 18 (bits 1 and 4) to skip. A dirty value of 20
                // masks to 16, so the list is emitted.
                if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    val fillMax: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.i0_2.c
                    val colorSchemeLocal = androidx.compose.material3.i0_2.a
                    // Modifiers are applied in order: a background from color-scheme field n on
                    // the full-size modifier, then the scaffold padding, then 16 through b_2.t.
                    // The list items come from AccountInfoListContent with all five holders.
                    androidx.compose.foundation.lazy.a_2.a(
                        androidx.compose.foundation.layout.b_2.t(
                            androidx.compose.foundation.layout.b_2.q(
                                androidx.compose.foundation.i_2.e(fillMax,
                                    ((composer as androidx.compose.runtime.m).l(colorSchemeLocal) as androidx.compose.material3.g0_2).n,
                                    androidx.compose.ui.graphics.y_2.a),
                                padding),
                            16f, 0.0f, 2),
                        null, null, false, null, null, null, false,
                        AccountInfoListContent(editingState, textState, backDispatcher, contentState, flagState),
                        composer, 0, 254)
                }
                return Unit
            }
        }
    }
}
