// Stand-in for the AndroidView library's RectangleRatio, written from the project's callers
// (FrameLayoutShape, LinearLayoutShape, TextViewShape).
package com.cy.androidview.rectangleview;

import android.content.res.TypedArray;
import android.view.View;

/**
 * Turns a view's measure specs into ones that keep height = width * heightWidthRatio. A ratio of
 * 0 or less leaves the specs unchanged.
 */
public class RectangleRatio {

    private final View view;
    /** Read only while the owner's constructor runs; the owner recycles it afterwards. */
    private final TypedArray typedArray;
    private float heightWidthRatio;

    public RectangleRatio(View view, TypedArray typedArray) {
        this.view = view;
        this.typedArray = typedArray;
    }

    /** Reads the ratio (height / width) at styleable index {@code index}; returns this. */
    public RectangleRatio initHeightWidthRatio(int index, float defValue) {
        heightWidthRatio = typedArray.getFloat(index, defValue);
        return this;
    }

    /**
     * Returns {widthMeasureSpec, heightMeasureSpec}. When the width is bounded (EXACTLY or
     * AT_MOST) it rules and the height becomes EXACTLY width * ratio; otherwise a bounded height
     * rules and the width becomes EXACTLY height / ratio. Both unbounded: unchanged.
     */
    public int[] getMeasureSpecs(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightWidthRatio <= 0) {
            return new int[]{widthMeasureSpec, heightMeasureSpec};
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode != View.MeasureSpec.UNSPECIFIED) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width * heightWidthRatio);
            return new int[]{
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)};
        }
        if (heightMode != View.MeasureSpec.UNSPECIFIED) {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            int width = Math.round(height / heightWidthRatio);
            return new int[]{
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)};
        }
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }
}
