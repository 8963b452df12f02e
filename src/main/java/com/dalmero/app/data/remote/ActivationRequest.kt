/*
 * Carries one activation code string as its only field.
 */
package com.dalmero.app.data.remote

data class ActivationRequest(
    val code: String,
)
