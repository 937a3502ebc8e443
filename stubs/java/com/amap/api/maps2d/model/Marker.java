// Stand-in for AMap 2D map SDK's Marker: a plain stand-in written from the project's callers.
// A marker added by AMap.addMarker, holding what its MarkerOptions said, an attached object and
// whether its info window is shown. remove() takes it off its map.
package com.amap.api.maps2d.model;

import java.util.function.Consumer;

public final class Marker {

    private final LatLng position;
    private final Consumer<Marker> onRemove;
    private Object object;
    private boolean infoWindowShown;
    private boolean removed;

    /** Made by this stand-in's AMap.addMarker; onRemove takes the marker off that map. */
    public Marker(MarkerOptions options, Consumer<Marker> onRemove) {
        this.position = options.position;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        if (!removed) {
            // Only a flag that nothing here reads; AMap's Marker opens the info window on the map.
            infoWindowShown = true;
        }
    }

    /** Takes the marker off its map; removing it again does nothing. */
    public void remove() {
        if (removed) {
            return;
        }
        removed = true;
        infoWindowShown = false;
        if (onRemove != null) {
            onRemove.accept(this);
        }
    }
}
