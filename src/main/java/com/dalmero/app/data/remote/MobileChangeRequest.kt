/*
 * Pairs a mobile number with a code; both are required strings.
 */
package com.dalmero.app.data.remote

data class MobileChangeRequest(val mobile: String, val code: String)
