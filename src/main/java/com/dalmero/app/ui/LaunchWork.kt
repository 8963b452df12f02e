/*
 * Runs block under loadingCheck; true posts successMessage, false posts a generic failure text,
 * and any throw goes to handleError.
 */
package com.dalmero.app.ui

suspend fun DalmeroViewModel.launchWork(
    block: suspend () -> Boolean,
    successMessage: String
) {
    loadingCheck = true
    try {
        errorMessage.value = if (block()) successMessage else "操作失败，请重试"
    } catch (error: Throwable) {
        handleError("操作失败，请重试", error)
    }
    loadingCheck = false
}
