// Stand-in for AMap 2D map SDK's MapView: a plain stand-in written from the project's callers. A
// FrameLayout (usable from XML) holding one AMap; it draws no map, only a light background with
// each marker as a dot where the camera puts it. No tiles, no network, no files.
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Marker;

/**
 * Unlike the SDK's MapView, this stub has no MapView(Context) constructor and no
 * onSaveInstanceState or onLowMemory, so it can be created only by inflating it from layout XML.
 */
public class MapView extends FrameLayout {

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        dotPaint.setColor(Color.rgb(0x2F, 0x7B, 0xF6));
    }

    /** Nothing is restored: the camera and markers live only as long as this view's AMap. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Nothing to do: this view draws only when asked, with no map loop to start or stop. */
    public void onResume() {
    }

    public void onPause() {
    }

    /** Lets go of the map with its camera and markers. */
    public void onDestroy() {
        map = null;
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        double scale = Math.pow(2, camera.zoom);
        double cx = AMap.worldX(camera.target.longitude) * scale;
        double cy = AMap.worldY(camera.target.latitude) * scale;
        float radius = 6 * getResources().getDisplayMetrics().density;
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = (float) (getWidth() / 2.0 + AMap.worldX(marker.getPosition().longitude) * scale - cx);
            float y = (float) (getHeight() / 2.0 + AMap.worldY(marker.getPosition().latitude) * scale - cy);
            canvas.drawCircle(x, y, radius, dotPaint);
        }
    }
}
