/*
 * Account deletion payload: a code, with acknowledged defaulting to true.
 */
package com.dalmero.app.data.remote

data class AccountDeleteRequest(
    val code: String,
    val acknowledged: Boolean = true,
)
