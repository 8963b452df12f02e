/*
 * Requests an SMS code for mobile; returns true unless the call throws.
 */
package com.dalmero.app.ui

suspend fun DalmeroViewModel.sendCode(mobile: String): Boolean {
    repository.sendSms(mobile)
    return true
}
