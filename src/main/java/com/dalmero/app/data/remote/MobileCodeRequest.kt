/*
 * Holds only a mobile number, as a required non-null string.
 */
package com.dalmero.app.data.remote

data class MobileCodeRequest(val mobile: String)
