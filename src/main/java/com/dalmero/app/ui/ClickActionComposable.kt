/*
 * Re-invokes one of three click-handling composables chosen by kind (0, 1, or any other value),
 * passing the same onClick and the stored change bits with the lowest bit forced on.
 */
package com.dalmero.app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ClickActionComposable(
    private val onClick: () -> Unit,
    private val changedBits: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        when (kind) {
            0 -> MembershipBanner(onClick, composer, updateChangedFlags(changedBits or 0x1))
            1 -> BackBarHelper(onClick, composer, updateChangedFlags(changedBits or 0x1))
            else -> AgreementHelper(onClick, composer, updateChangedFlags(changedBits or 0x1))
        }
    }
}
