// Stand-in for AMap's map view (com.amap.api.maps.TextureMapView): a plain FrameLayout without a GL engine that
// owns the stand-in AMap, follows the lifecycle calls and hands touches to it.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final AMap map = new AMap();
    private boolean resumed;

    public TextureMapView(Context context) {
        super(context);
    }

    public AMap getMap() { return map; }

    public void onCreate(Bundle savedInstanceState) { map.onCreate(); }

    public void onResume() { resumed = true; }

    public void onPause() { resumed = false; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.onTouch(event);
        return true;
    }
}
