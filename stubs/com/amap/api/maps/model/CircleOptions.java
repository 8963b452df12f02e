// Stand-in for AMap's circle options (com.amap.api.maps.model.CircleOptions): centre, radius and colours.
package com.amap.api.maps.model;

public final class CircleOptions {
    LatLng center;
    double radius;
    int fillColor, strokeColor;
    float strokeWidth;

    public CircleOptions center(LatLng center) { this.center = center; return this; }

    public CircleOptions radius(double metres) { this.radius = metres; return this; }

    public CircleOptions fillColor(int color) { this.fillColor = color; return this; }

    public CircleOptions strokeColor(int color) { this.strokeColor = color; return this; }

    public CircleOptions strokeWidth(float width) { this.strokeWidth = width; return this; }
}
