/*
 * Repeats one showTitleWithSubtitle call with the stored title and subtitle, changedFlags with bit
 * 1 set, and flags unchanged.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TitledSectionContent(val changedFlags: Int, val title: String, val flags: Int, val subtitle: String?) : Function2<Composer, Int, Unit> {
override fun invoke(p1: Composer, p2: Int) {
    showTitleWithSubtitle(title, subtitle, p1, updateChangedFlags(changedFlags or 1), flags)
}
}
