/*
 * Checks an activation code with the API and stores the returned value in sharedTarget, with
 * isChecking raised meanwhile.
 */
package com.dalmero.app.ui

import com.dalmero.app.data.remote.ActivationRequest
import java.util.Locale

internal suspend fun DalmeroViewModel.verifyActivationBody(code: String) {
    isChecking.value = true
    // Trimming and uppercasing with Locale.ROOT turn " ab12 " into "AB12" whatever the device
    // locale is.
    runCatching { repository.api.verifyActivation(ActivationRequest(code.trim().uppercase(Locale.ROOT))) }
        .onSuccess { sharedTarget.value = it }
        .onFailure { handleError("激活码无效", it) }
    isChecking.value = false
}
