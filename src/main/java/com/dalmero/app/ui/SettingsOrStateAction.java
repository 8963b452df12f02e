/*
 * Runs one of two actions chosen by variant. Variant 0 starts the app details settings screen for
 * its own package, and any other variant sets an a0_2 holder to true.
 */
package com.dalmero.app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class SettingsOrStateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * Holds a Context for variant 0 and an a0_2 holder otherwise; a mismatch fails with
     * ClassCastException when invoke runs.
     */
    final public Object $context;

    public SettingsOrStateAction(Object context, int variant) {
        this.variant = variant;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // Opens the system settings page of this app
                    Context context = (Context) this.$context;
                    // The data URI is "package:" plus the package name, which tells the settings
                    // action which app to show.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ((androidx.compose.runtime.a0_2) this.$context).setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
