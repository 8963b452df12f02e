// Stand-in for AMap's circle (com.amap.api.maps.model.Circle): kept by the stand-in map until removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Circle {
    private final CircleOptions options;
    private final List<Circle> owner;

    public Circle(CircleOptions options, List<Circle> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() { owner.remove(this); }
}
