/*
 * Pairs a latitude and longitude with an address and its province, city and district names.
 */
package com.dalmero.app.ui

data class MapCoordinate(
  val latitude: Double,
  val longitude: Double,
  val address: String,
  val province: String,
  val city: String,
  val district: String,
)
