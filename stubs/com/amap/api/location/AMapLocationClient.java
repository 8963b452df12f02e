// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient): a phone's position can't be
// had here, so it answers the position in the setting "amap.location" (system property "lat,lng", by default a
// point in Hangzhou's Xihu district), with the region names the search stand-in's data gives for it. Any other
// value of the setting answers a failure. Results come on the main thread, once or every 2 s, as the real one.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.StandInData;

public class AMapLocationClient {
    public static final String SETTING = "amap.location";
    private static volatile boolean privacyAgreed;
    private static volatile String apiKey = "";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable deliver = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) { privacyAgreed = isAgree; }

    public static void setApiKey(String key) { apiKey = key == null ? "" : key; }

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyAgreed) throw new Exception("请先调用隐私合规接口 updatePrivacyAgree");
    }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        if (!started || listener == null) return;
        listener.onLocationChanged(locate());
        if (started && !option.isOnceLocation()) handler.postDelayed(deliver, 2_000);
    }

    private static AMapLocation locate() {
        if (apiKey.isBlank()) return new AMapLocation(0, 0, 7, "KEY鉴权失败", null, null, null, null);
        String setting = System.getProperty(SETTING, "30.2594,120.1300");
        String[] parts = setting.split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            return new AMapLocation(0, 0, 12, "定位失败：未设置位置（" + SETTING + "=" + setting + "）", null, null, null, null);
        }
        StandInData.Row row = StandInData.regionAt(lat, lng, 200);
        if (row == null) return new AMapLocation(lat, lng, 0, "success", "", "", "", "");
        return new AMapLocation(lat, lng, 0, "success", row.regionText() + row.address, row.province, row.city, row.district);
    }
}
