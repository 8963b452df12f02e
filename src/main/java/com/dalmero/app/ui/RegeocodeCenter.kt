/*
 * Reverse-geocodes a map position into an address, returning null when the synchronous lookup
 * throws.
 */
package com.dalmero.app.ui

import android.content.Context
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery

suspend fun regeocodeCenter(context: Context, target: LatLng): RegeocodeAddress? {
    return runCatching {
        // The 200 is the search radius in meters around the point, and "autonavi" marks the input
        // as AMap coordinates.
        val query = RegeocodeQuery(LatLonPoint(target.latitude, target.longitude), 200f, "autonavi")
        GeocodeSearch(context.applicationContext).getFromLocation(query)
    }.getOrNull()
}
