/*
 * Builds the app-wide container at startup and starts the SDKs only if the user has already
 * accepted the privacy prompt.
 */
package com.dalmero.app;

import android.app.Application;

public final class DalmeroApplication extends Application {
    public AppContainer container;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Defaults to false, so a fresh install skips SDK setup.
        final boolean accepted = getSharedPreferences("app_preferences", 0).getBoolean("privacy_accepted", false);
        AppContainer appContainer = new AppContainer(this);
        this.container = appContainer;
        if (accepted) {
            appContainer.initSdks();
        }
    }
}
