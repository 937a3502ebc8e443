// Stand-in for the AndroidView library's Ripple, written from the project's callers
// (FrameLayoutShape, LinearLayoutShape, TextViewShape).
package com.cy.androidview.rippleview;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.cy.androidview.R;

/**
 * Puts a RippleDrawable in the view's foreground when cy_rippleEnable is true (off by default),
 * in cy_rippleColor. The ripple is masked to the outline of the view's shape background (shape,
 * corner radii and layer insets, opaque whatever its colours), so it keeps the shape's corners.
 * That background is set after this object is made, so the ripple is built in onLayout() and
 * rebuilt whenever the background has changed since.
 */
public class Ripple {

    private static final int OPAQUE = 0xffffffff;

    private final View view;
    private final boolean enabled;
    private final int color;
    private Drawable maskedBackground;
    private RippleDrawable rippleDrawable;

    public Ripple(View view, TypedArray typedArray) {
        this.view = view;
        this.enabled = typedArray.getBoolean(R.styleable.AttrsShape_cy_rippleEnable, false);
        this.color = typedArray.getColor(R.styleable.AttrsShape_cy_rippleColor, 0x33000000);
    }

    /** Called by the owner after super.onLayout(), once the view's bounds are set. */
    public void onLayout() {
        if (!enabled) {
            return;
        }
        Drawable background = view.getBackground();
        if (rippleDrawable != null && background == maskedBackground) {
            return;
        }
        maskedBackground = background;
        rippleDrawable = new RippleDrawable(ColorStateList.valueOf(color), null, maskFor(background));
        view.setForeground(rippleDrawable);
    }

    private static Drawable maskFor(Drawable background) {
        if (background instanceof GradientDrawable) {
            return opaqueShape((GradientDrawable) background);
        }
        if (background instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) background;
            if (layers.getNumberOfLayers() > 0 && layers.getDrawable(0) instanceof GradientDrawable) {
                LayerDrawable mask = new LayerDrawable(new Drawable[]{
                        opaqueShape((GradientDrawable) layers.getDrawable(0))});
                mask.setLayerInset(0, layers.getLayerInsetLeft(0), layers.getLayerInsetTop(0),
                        layers.getLayerInsetRight(0), layers.getLayerInsetBottom(0));
                return mask;
            }
        }
        return new ColorDrawable(OPAQUE);
    }

    private static GradientDrawable opaqueShape(GradientDrawable source) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(source.getShape());
        float[] radii = source.getCornerRadii();
        if (radii != null) {
            shape.setCornerRadii(radii);
        } else {
            shape.setCornerRadius(source.getCornerRadius());
        }
        shape.setColor(OPAQUE);
        return shape;
    }
}
