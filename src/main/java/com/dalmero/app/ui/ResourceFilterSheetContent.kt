/*
 * Composable lambda object that passes its captured filter values, rows and callbacks to
 * ResourceFilterSheet with the given composer. It ignores its integer argument and passes
 * updateChangedFlags(changedFlags or 1) as the changed mask.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ResourceFilterSheetContent(
    val status: String,
    val province: String,
    val city: String,
    val district: String,
    val rows: List<Any>,
    val onDismiss: () -> Unit,
    val onApply: FilterStateUpdater,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, integer: Int) {
        ResourceFilterSheet(
            status,
            province,
            city,
            district,
            rows,
            onDismiss,
            onApply,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
