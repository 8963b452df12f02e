// Stand-in for AMap's marker (com.amap.api.maps.model.Marker): kept by the stand-in map until removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final MarkerOptions options;
    private final List<Marker> owner;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() { owner.remove(this); }
}
