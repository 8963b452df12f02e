/*
 * AMap load callback that sets one shared Compose state to true for loaded and another to false
 * for loading, then logs an info line, so composables reading those states recompose.
 */
package com.dalmero.app.ui;

import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.amap.api.maps.AMap;

public final class MapLoadedListener implements AMap.OnMapLoadedListener {
    public final MutableState loaded;
    public final MutableState loading;

    public MapLoadedListener(MutableState loaded, MutableState loading) {
        this.loaded = loaded;
        this.loading = loading;
    }

    @Override
    public final void onMapLoaded() {
        this.loaded.setValue(Boolean.TRUE);
        this.loading.setValue(Boolean.FALSE);
        Log.i("DalmeroAmap", "AMap base map loaded successfully");
    }
}
