// Stand-in for AMap's location result (com.amap.api.location.AMapLocation): a Location with the region
// names, address and an error code (0 for a fix) and error text.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo, address, province, city, district;

    AMapLocation(double latitude, double longitude, int errorCode, String errorInfo,
                 String address, String province, String city, String district) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getAddress() { return address; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
}
