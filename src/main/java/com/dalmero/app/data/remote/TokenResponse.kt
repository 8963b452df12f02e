/*
 * Body returned by a successful login, holding the token the server issued.
 */
package com.dalmero.app.data.remote

data class TokenResponse(
    val token: String
)
