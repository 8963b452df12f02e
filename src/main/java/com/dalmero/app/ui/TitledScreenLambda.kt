/*
 * Calls TitledSection with a captured title, back handler, enabled flag and content slot; both
 * caseIndex branches make the identical call.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TitledScreenLambda(
    val title: String,
    val onBack: () -> Unit,
    val enabled: Boolean,
    val content: @Composable () -> Unit,
    val changedBits: Int,
    val defaultBits: Int,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            // defaultBits is forwarded as captured, unlike changedBits, which is OR-ed with 1 and
            // passed through updateChangedFlags.
            0 -> TitledSection(title, onBack, enabled, content, composer, updateChangedFlags(changedBits or 1), defaultBits)
            else -> TitledSection(title, onBack, enabled, content, composer, updateChangedFlags(changedBits or 1), defaultBits)
        }
    }
}
