// Stand-in for AMap's map controls settings (com.amap.api.maps.UiSettings): keeps the switches the app sets.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControls = true, compass, scaleControls;

    UiSettings() {}

    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean enabled) { compass = enabled; }
    public boolean isScaleControlsEnabled() { return scaleControls; }
    public void setScaleControlsEnabled(boolean enabled) { scaleControls = enabled; }
}
