// Stand-in for AMap's reverse geocode result (com.amap.api.services.geocoder.RegeocodeAddress): the region
// names and formatted address at a point (blank where the stand-in's data knows no region there).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress, province, city, district;

    RegeocodeAddress(String formatAddress, String province, String city, String district) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getFormatAddress() { return formatAddress; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
}
