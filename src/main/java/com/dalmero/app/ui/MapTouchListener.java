package com.dalmero.app.ui;

import android.view.MotionEvent;

import com.amap.api.maps.AMap;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The flag is only ever set to true here, never cleared. Any other action leaves it unchanged.
 */
public final class MapTouchListener implements AMap.OnMapTouchListener {
    public final AtomicBoolean touched;

    public MapTouchListener(AtomicBoolean touched) {
        this.touched = touched;
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        // A move or release gesture marks the map as touched by the user.
        if (motionEvent.getActionMasked() == 2 || motionEvent.getActionMasked() == 1) {
            this.touched.set(true);
        }
    }
}
