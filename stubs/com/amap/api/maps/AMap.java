// Stand-in for AMap's map (com.amap.api.maps.AMap): no GL engine runs here, so the map keeps its camera,
// markers and circles as plain values and calls the app's listeners: loaded once its view is created,
// camera change and change-finished on each move (animateCamera or a drag), touch on each touch.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnMapLoadedListener { void onMapLoaded(); }

    public interface OnMapTouchListener { void onTouch(MotionEvent event); }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    // AMap opens on Beijing at zoom 10.
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private OnMapLoadedListener loadedListener;
    private OnMapTouchListener touchListener;
    private OnCameraChangeListener cameraListener;
    private boolean created, loaded;
    private float lastX, lastY;

    AMap() {}

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return camera; }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
        reportLoaded();
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) { touchListener = listener; }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    /**
     * In this stub the camera jumps straight to the target, with one change and one finish
     * callback; the real map animates the move over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveTo(update.position);
        if (cameraListener != null) cameraListener.onCameraChangeFinish(camera);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    void onCreate() {
        created = true;
        reportLoaded();
    }

    /** A drag pans the camera by the pixels moved at the current zoom; lifting the finger finishes the move. */
    void onTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> { lastX = event.getX(); lastY = event.getY(); }
            case MotionEvent.ACTION_MOVE -> {
                double metresPerPixel = 156543.03 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom);
                double dLat = (event.getY() - lastY) * metresPerPixel / 111_320.0;
                double dLng = -(event.getX() - lastX) * metresPerPixel / (111_320.0 * Math.cos(Math.toRadians(camera.target.latitude)));
                lastX = event.getX();
                lastY = event.getY();
                moveTo(new CameraPosition(new LatLng(camera.target.latitude + dLat, camera.target.longitude + dLng), camera.zoom));
            }
            case MotionEvent.ACTION_UP -> { if (cameraListener != null) cameraListener.onCameraChangeFinish(camera); }
            default -> {}
        }
    }

    private void moveTo(CameraPosition position) {
        camera = position;
        if (cameraListener != null) cameraListener.onCameraChange(camera);
    }

    private void reportLoaded() {
        if (!created || loaded || loadedListener == null) return;
        loaded = true;
        OnMapLoadedListener listener = loadedListener;
        handler.post(listener::onMapLoaded);
    }
}
