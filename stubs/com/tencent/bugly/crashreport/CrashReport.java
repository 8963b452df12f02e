// Stand-in for the Bugly crash-report SDK: a crash-reporting service that can't be reached here.
// It keeps the app id it was started with and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private static volatile String appId;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String id, boolean debug) {
        appId = id;
    }
}
