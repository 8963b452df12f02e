// Stand-in for AMap's geocoder (com.amap.api.services.geocoder.GeocodeSearch): address to point and point to
// region over the stand-in's own region and POI file (core/amap-data.tsv), for real.
package com.amap.api.services.geocoder;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.core.StandInData;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public GeocodeSearch(Context context) {}

    /** Matches for the address, the most specific first; empty when the data names no such place. */
    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        ServiceSettings.requireReady();
        List<GeocodeAddress> out = new ArrayList<>();
        for (StandInData.Row row : StandInData.lookUp(query.locationName, query.city)) {
            out.add(new GeocodeAddress(new LatLonPoint(row.lat, row.lng), row.regionText() + row.address + row.name));
        }
        return out;
    }

    /** The region at the point: that of the nearest merchant within the radius, else of the nearest district. */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        ServiceSettings.requireReady();
        StandInData.Row row = StandInData.regionAt(query.point.getLatitude(), query.point.getLongitude(), query.radius);
        if (row == null) return new RegeocodeAddress("", "", "", "");
        return new RegeocodeAddress(row.regionText() + row.address, row.province, row.city, row.district);
    }
}
