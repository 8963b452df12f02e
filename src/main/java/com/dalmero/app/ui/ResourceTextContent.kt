/*
 * Composable lambda object that picks one of three text composables by mode. Mode 0 renders
 * FilterLabel and mode 1 renders StatusFilterSummary, both with the stored text; any other mode
 * renders EmptyResourceHint. The one-argument constructor fixes mode 2 and a preset no-match
 * message, which that branch never passes on.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ResourceTextContent : (Composer, Int) -> Unit {
    val text: String
    val changedFlags: Int
    val mode: Int

    constructor(
        text: String,
        changedFlags: Int,
        mode: Int
    ) {
        this.mode = mode
        this.text = text
        this.changedFlags = changedFlags
    }

    constructor(changedFlags: Int) {
        this.mode = 2
        this.text = "暂无匹配资源，请调整筛选条件"
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, integer: Int) {
        // The lowest bit of changedFlags is set before updateChangedFlags. The integer argument of
        // invoke is not used.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        when (mode) {
            0 -> {
                FilterLabel(text, composer, updatedFlags)
                return Unit
            }

            1 -> {
                StatusFilterSummary(text, composer, updatedFlags)
                return Unit
            }

            else -> {
                EmptyResourceHint(composer, updatedFlags)
                return Unit
            }
        }
    }
}
