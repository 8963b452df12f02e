/*
 * Same lookup as geocodeRegion but returns only the first match's coordinate, so it is null on no
 * results, a failed lookup, or a match without a point.
 */
package com.dalmero.app.ui

import android.content.Context
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch

suspend fun geocodeRegionPoint(context: Context, regionQuery: String, city: String): LatLonPoint? {
    return runCatching {
        GeocodeSearch(context.applicationContext).getFromLocationName(GeocodeQuery(regionQuery, city)).firstOrNull()?.latLonPoint
    }.getOrNull()
}
