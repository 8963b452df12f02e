/*
 * One search term for a point-of-interest query, with an optional category.
 */
package com.dalmero.app.data.repository

data class PoiQuerySpec(
    val keyword: String,
    val category: String = ""
)
