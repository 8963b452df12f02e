/*
 * Supplies three composable bodies by kind. Kind 0 shows the N0.h_2.w() icon with 检查更新, kind 1
 * fills a lazy list built from ListContentLambda(1) inside padding taken from p1, and any other
 * kind shows 稍后更新 with weight s_2.e. Each branch reads p2 as the composer and p3 as an integer
 * flag word, and returns Unit.
 */
package com.dalmero.app.ui

import androidx.compose.material3.C3

// 多个 Compose 内容块合并在同一个类中，按 kind 分派
class UpdateButtonLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.i_2
                val flags = (p3 as Number).toInt()
                // Kinds 0 and 2 return early only when flags and 0x51 equals 16 and F() is true.
                // For example, flags = 16 passes the mask, while flags = 17 gives 17 and draws.
                if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    androidx.compose.material3.r1_2.b(N0.h_2.w(), null, null, 0L, composer, 48, 12)
                    C3.b("检查更新", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            1 -> {
                val padding = p1 as androidx.compose.foundation.layout.U_2
                val composer = p2 as androidx.compose.runtime.i_2
                val flags = (p3 as Number).toInt()
                // When the 0xe bits of flags are clear, 4 or 2 is added depending on f(padding).
                // For example, flags 0 becomes 2, which masks to 2 and draws, while flags 18 keeps
                // its bits and masks to 18.
                if (((if ((flags and 0xe) == 0) flags or (if ((composer as androidx.compose.runtime.m).f(padding)) 4 else 2) else flags) and 0x5b) == 18
                    && (composer as androidx.compose.runtime.m).F()
                ) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    androidx.compose.foundation.lazy.a_2.a(
                        androidx.compose.foundation.layout.b_2.r(
                            androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.i0_2.c, padding),
                            16f
                        ),
                        null, null, false, null, null, null, false, ListContentLambda(1), composer, 100663296, 254
                    )
                }
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.i_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x51) == 16 && (composer as androidx.compose.runtime.m).F()) {
                    (composer as androidx.compose.runtime.m).T()
                } else {
                    C3.b("稍后更新", null, 0L, 0L, null, androidx.compose.ui.text.font.s_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038)
                }
            }
        }
        return Unit
    }

    /**
     * There is one shared instance per kind, and none of the three holds any state beyond kind.
     */
    companion object {
        @JvmField
        val CHECK_BUTTON: UpdateButtonLambda = UpdateButtonLambda(0)

        @JvmField
        val LIST_CONTENT: UpdateButtonLambda = UpdateButtonLambda(1)

        @JvmField
        val LATER_BUTTON: UpdateButtonLambda = UpdateButtonLambda(2)
    }
}
