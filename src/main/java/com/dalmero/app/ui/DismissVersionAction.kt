/*
 * Hides the update prompt unless the update is flagged forced or its mode is FORCED.
 */
package com.dalmero.app.ui

internal class DismissVersionAction(private val receiver: DalmeroViewModel) : () -> Unit {

    override fun invoke() {
        if (!receiver.isForcedUpdate.value && receiver.updateInfo.value?.mode != "FORCED") receiver.updateInfo.value = null
    }

}
