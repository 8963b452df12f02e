// Stand-in for AMap's marker options (com.amap.api.maps.model.MarkerOptions): position, title and snippet.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title, snippet;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions title(String title) { this.title = title; return this; }

    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
}
