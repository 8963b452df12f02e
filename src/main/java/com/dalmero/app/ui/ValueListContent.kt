/*
 * Stores the arguments for FeatureRow and calls it again with them when invoked as a composable
 * lambda.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ValueListContent(val values: List<Any?>, val enabled: Boolean, val changedFlags: Int, val changedFlags2: Int) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        // Only changedFlags gets its lowest bit set and goes through updateChangedFlags.
        // changedFlags2 is passed on unchanged.
        FeatureRow(
            values = values,
            enabled = enabled,
            composer = composer,
            changedFlags = updateChangedFlags(changedFlags or 1),
            changedFlags2 = changedFlags2,
        )
    }
}
