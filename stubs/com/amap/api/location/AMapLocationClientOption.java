// Stand-in for AMap's location options (com.amap.api.location.AMapLocationClientOption): the options the app
// sets; the stand-in client reads onceLocation.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * This stub has only Hight_Accuracy; the real AMapLocationMode also offers Battery_Saving and
     * Device_Sensors.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation, onceLocationLatest, needAddress = true;
    private long httpTimeOut = 30_000;

    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode mode) { locationMode = mode; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean once) { onceLocation = once; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public void setOnceLocationLatest(boolean latest) { onceLocationLatest = latest; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean need) { needAddress = need; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public void setHttpTimeOut(long millis) { httpTimeOut = millis; }
}
