// Stand-in for AMap's POI (com.amap.api.services.core.PoiItem): one merchant of the stand-in's data file as
// PoiSearch found it, with its distance from the search centre when the search had a bound (else -1).
package com.amap.api.services.core;

public class PoiItem {
    private final StandInData.Row row;
    private final int distance;

    public PoiItem(StandInData.Row row, int distance) {
        this.row = row;
        this.distance = distance;
    }

    public String getPoiId() { return row.id; }
    public String getTitle() { return row.name; }
    public String getSnippet() { return row.address; }
    public String getTypeDes() { return row.type; }
    public String getTel() { return row.tel; }
    public String getProvinceName() { return row.province; }
    public String getCityName() { return row.city; }
    public String getAdName() { return row.district; }
    public LatLonPoint getLatLonPoint() { return new LatLonPoint(row.lat, row.lng); }
    public int getDistance() { return distance; }
}
