/*
 * Composes two bodies for a settings screen, selected by branch. Branch 0 draws three titled
 * panels (account and security, service and support, agreements and privacy), then a 20-unit
 * spacer and two full-width buttons. The first button logs out; the second runs a remembered
 * action bound to confirmState. Any other branch reads scaffold padding from p1 and passes a
 * padded, themed modifier with FeedbackListCallback to a_2.a. That callback shares the same view
 * model and both states.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.a_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.j
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.g_2.b as composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

class SettingsSections(val viewModel: DalmeroViewModel, val accountState: MutableState<Any?>, val confirmState: MutableState<Any?>, val branch: Int) : Function3<Any, Composer, Int, Unit> {
override fun invoke(p1: Any, p2: Composer, p3: Int) {
    when (branch) {
        0 -> {
            // If the masked changed bits say nothing relevant changed and the composer may skip,
            // the whole group is skipped without emitting anything.
            if ((p3 and 0x51) == 0x10 && p2.skipping) {
                p2.skipToGroupEnd()
                return
            }
            showTitleWithSubtitle("账号与安全", null, p2, 6, 2)
            // The account panel and both later panels get lambdas created through composableLambda
            // with fixed keys. Keeping the keys stable lets Compose match each panel across
            // recompositions.
            showElevatedPanel(composableLambda(p2, 669577017, true, ContactDetailScreenLambda(accountState, viewModel, 2)), p2, 6)
            showTitleWithSubtitle("服务与支持", null, p2, 6, 2)
            showElevatedPanel(composableLambda(p2, 1468799024, true, ScreenContentLambda3(viewModel, 10)), p2, 6)
            showTitleWithSubtitle("协议与隐私", null, p2, 6, 2)
            showElevatedPanel(composableLambda(p2, 467743153, true, ScreenContentLambda3(viewModel, 11)), p2, 6)
            b_2.d(p2, i0_2.f(Modifier, 20f))
            j.q({ viewModel.logout() }, i0_2.d(Modifier, 1.0f), false, null, null, null, null, null, null, SubScreenContents.logoutButtonContent, p2, 805306416, 508)
            // Remembered click action for the second button
            p2.startReplaceableGroup(-1994933151)
            // Composer.Empty means nothing is stored yet, which happens on first composition.
            // Later passes reuse the stored ScreenStateAction, so the button keeps the same click
            // instance.
            var confirmAction = p2.rememberedValue()
            if (confirmAction == Composer.Empty) {
                confirmAction = ScreenStateAction(24, confirmState)
                p2.updateRememberedValue(confirmAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onConfirm = confirmAction as () -> Unit
            p2.endReplaceableGroup()
            j.u(onConfirm, i0_2.d(Modifier, 1.0f), false, null, null, null, null, null, null, SubScreenContents.confirmButtonContent, p2, 805306422, 508)
        }
        else -> {
            val padding = p1 as PaddingValues
            var changed = p3
            // When the caller left the padding bits unset, they are computed here from whether the
            // padding changed.
            if ((changed and 0xe) == 0) {
                changed = changed or if (p2.changed(padding)) 4 else 2
            }
            if ((changed and 0x5B) == 0x12 && p2.skipping) {
                p2.skipToGroupEnd()
                return
            }
            // Scaffold padding is applied first, then the background, then 16dp inner padding. The
            // background therefore covers the inner padding but not the outer.
            val listModifier = i0_2.c.padding(padding).background(androidx.compose.runtime.composableValue(p2) { MaterialTheme.colorScheme.background }, RectangleShape).padding(16.dp)
            a_2.a(listModifier, null, null, false, null, null, null, false, FeedbackListCallback(viewModel, accountState, confirmState, 1), p2, 0, 254)
        }
    }
}
}
