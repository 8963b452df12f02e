/*
 * Pairs a status string with a memo string as one value.
 */
package com.dalmero.app.ui

data class AlipayLaunchResult(val status: String, val memo: String)
