// Stand-in for AMap's map SDK set-up (com.amap.api.maps.MapsInitializer): keeps the settings the app gives;
// the stand-in map needs no engine to start.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static volatile boolean privacyAgreed, networkEnabled = true;
    private static volatile String apiKey = "";
    private static volatile int protocol = 1;

    private MapsInitializer() {}

    public static void initialize(Context context) {}

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) { privacyAgreed = isAgree; }

    public static void setApiKey(String key) { apiKey = key == null ? "" : key; }

    public static void setProtocol(int value) { protocol = value; }

    public static void setNetWorkEnable(boolean enable) { networkEnabled = enable; }
}
