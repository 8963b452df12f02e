/*
 * Wraps a showStatusChip call as a two-argument function, passing p1 as the composer.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2

class LabelledActionContent(
    val selected: Boolean,
    val text: String?,
    onClick: ViewModelActions,
    val changedFlags: Int,
) : Function2<Any?, Any?, Any> {
    /**
     * Stored as Function0, but invoke casts it back to ViewModelActions before passing it on.
     */
    val onClick: Function0<*> = onClick

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        val composer = p1 as i_2
        val changed = n_2.Y(changedFlags or 1)
        showStatusChip(selected, text, onClick as ViewModelActions, composer, changed)
        return Unit
    }
}
