/*
 * Pairs a title string with a URL string as one immutable value.
 */
package com.dalmero.app.ui

data class LegalPageState(
    val title: String,
    val url: String)
