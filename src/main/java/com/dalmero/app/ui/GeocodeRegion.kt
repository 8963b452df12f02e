/*
 * Forward-geocodes a region name within a city and returns the first match, or null when there are
 * no results or the lookup throws.
 */
package com.dalmero.app.ui

import android.content.Context
import com.amap.api.services.geocoder.GeocodeAddress
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch

suspend fun geocodeRegion(context: Context, regionQuery: String, city: String): GeocodeAddress? {
    return runCatching {
        // getFromLocationName is the synchronous AMap lookup, so the shown callers run this on
        // Dispatchers.IO.
        GeocodeSearch(context.applicationContext).getFromLocationName(GeocodeQuery(regionQuery, city)).firstOrNull()
    }.getOrNull()
}
