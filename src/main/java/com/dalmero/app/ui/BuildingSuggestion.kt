/*
 * Holds one building suggestion: a poi id, its name, address and coordinates.
 */
package com.dalmero.app.ui

internal data class BuildingSuggestion(
    val poiId: String,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
)
