/*
 * Requests a mobile-change code; returns true unless the repository call throws.
 */
package com.dalmero.app.ui

suspend fun DalmeroViewModel.sendMobileChangeCode(mobile: String): Boolean {
    repository.sendMobileChangeCode(mobile)
    return true
}
