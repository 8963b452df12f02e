package com.dalmero.app.ui

/** Runs [block] as view-model work; when it ends without error, [message] is shown. */
fun DalmeroViewModel.launchWithMessage(block: suspend () -> Unit, message: String?) =
    launchWork({ block(); if (message != null) errorMessage.value = message }, null)
