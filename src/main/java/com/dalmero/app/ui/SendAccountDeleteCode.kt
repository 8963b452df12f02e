/*
 * Requests an account-deletion code; returns true unless the repository call throws.
 */
package com.dalmero.app.ui

suspend fun DalmeroViewModel.sendAccountDeleteCode(): Boolean {
    repository.sendAccountDeleteCode()
    return true
}
