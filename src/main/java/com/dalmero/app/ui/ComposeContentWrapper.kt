/*
 * Adapts one of three composable calls to a two-argument function. The constructor used fixes kind
 * and the stored values, and invoke casts those values back to the types the chosen call needs.
 * The first constructor serves kinds 0 and 1, which route to selectableTab or showChoiceChip; the
 * second sets kind 2, which routes to AgreementSection. invoke reads p1 as the composer and
 * returns Unit.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.p_2

class ComposeContentWrapper : Function2<Any?, Any?, Any> {
    constructor(
        primary: String,
        flag: Boolean,
        secondary: p_2?,
        action: Function0<*>,
        changedFlags: Int,
        kind: Int
    ) {
        this.kind = kind
        this.primary = primary
        this.flag = flag
        this.secondary = secondary
        this.action = action
        this.changedFlags = changedFlags
    }

    constructor(
        flag: Boolean,
        primary: Function1<*, *>,
        secondary: Function2<*, *, *>,
        action: SelectHandler,
        changedFlags: Int
    ) {
        this.kind = 2
        this.flag = flag
        this.primary = primary
        this.secondary = secondary
        this.action = action
        this.changedFlags = changedFlags
    }

    val kind: Int
    /**
     * Holds a String for kinds 0 and 1 and a Function1 for kind 2. The else branch casts it to
     * Function1, so the first constructor needs kind 0 or 1.
     */
    val primary: Any?
    val flag: Boolean
    val secondary: Any?
    val action: Function<*>
    val changedFlags: Int

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any =
        when (kind) {
            0 -> {
                val composer = p1 as i_2
                val label = primary as String
                val secondaryEditText = action as Function0<*>
                // changedFlags or 1 sets the low bit before n_2.Y: for example, 4 becomes 5 and 5
                // stays 5.
                val changed = n_2.Y(changedFlags or 1)
                selectableTab(label, flag, secondary as p_2?, secondaryEditText, composer, changed)
                Unit
            }
            1 -> {
                val composer = p1 as i_2
                val text = primary as String
                val secondaryEditText = action as Function0<*>
                val changed = n_2.Y(changedFlags or 1)
                showChoiceChip(text, flag, secondary as p_2?, secondaryEditText, composer, changed)
                Unit
            }
            else -> {
                val composer = p1 as i_2
                val onSendCode = primary as Function1<*, *>
                val onLogin = secondary as Function2<*, *, *>
                val secondaryEditText = action as SelectHandler
                val changed = n_2.Y(changedFlags or 1)
                AgreementSection(flag, onSendCode, onLogin, secondaryEditText, composer, changed)
                Unit
            }
        }

}
