// Stand-in for AMap's search SDK settings (com.amap.api.services.core.ServiceSettings): keeps the privacy
// flags and the key; the search stand-ins refuse to search until privacy is agreed and a key is set.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static final ServiceSettings INSTANCE = new ServiceSettings();
    private static volatile boolean privacyAgreed;
    private volatile String apiKey = "";
    private volatile int protocol = 1;
    private volatile String language = "zh-CN";

    public static ServiceSettings getInstance() { return INSTANCE; }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) { privacyAgreed = isAgree; }

    public void setApiKey(String key) { apiKey = key == null ? "" : key; }

    public void setProtocol(int protocol) { this.protocol = protocol; }

    public void setLanguage(String language) { this.language = language; }

    /** Throws as the real SDK does when a search is made without consent or key. */
    public static void requireReady() throws AMapException {
        if (!privacyAgreed) throw new AMapException("隐私合规校验失败", 555570);
        if (INSTANCE.apiKey.isBlank()) throw new AMapException(AMapException.AMAP_INVALID_USER_KEY, 1002);
    }
}
