/*
 * Builds a view background from AttrsShape attributes. The constructor reads the corner radii, the
 * fill and gradient colours, the gradient type, direction and centre, the stroke and its dashes,
 * the layer insets and the shape type into fields. apply then turns these into a new
 * GradientDrawable, wraps it in a one-layer LayerDrawable inset by the stroke padding, and sets
 * that as the view's background. The fields only take effect through apply, so setColors or other
 * changes must come before it or be followed by another apply.
 */
package com.cy.androidview.shapeview;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.annotation.ColorInt;

import com.cy.androidview.R;
import com.cy.androidview.ScreenUtils;

/**
 * 主要功能：
 * 1.圆角
 * 2.描边和描边虚线
 * 3.固定颜色和渐变颜色
 * 4.渐变颜色的样式
 */
public class ShapeBackground {
    private View view;

    /**
     * Kept as a reference but read only in the constructor; the owning views recycle it right
     * after construction.
     */
    private TypedArray typedArray;

    // 圆角
    private int cornerRadius = 0;

    // 左上角圆角
    private int radiusTopLeft = 0;

    // 右上角圆角
    private int radiusTopRight = 0;

    // 右下角圆角
    private int radiusBottomRight = 0;

    // 左下角圆角
    private int radiusBottomLeft = 0;

    // 固定的背景颜色
    @ColorInt
    private int colorFill = 0;

    // 渐变颜色
    @ColorInt
    private int[] colors;

    /**
     * Replaced with a new drawable on every apply call.
     */
    private GradientDrawable gradientDrawable;

    // 渐变颜色半径
    private int radiusGradient = 0;

    // 渐变颜色方向
    private int orientationGradient = 6;

    /**
     * GradientDrawable.LINEAR_GRADIENT(0)
     * GradientDrawable.RADIAL_GRADIENT(1)
     * GradientDrawable.SWEEP_GRADIENT(2)
     */
    private int gradientType = 0;
    /**
     * Gradient centre as fractions of the drawable's bounds, with 0.5/0.5 as the middle; used only
     * for radial and sweep gradients.
     */
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private int angle = 0;//渐变色的角度

    // 描边宽度
    private int strokeWidth = 0;

    // 描边颜色
    @ColorInt
    private int strokeColor = 0;

    // 描边线段宽度
    private int strokeDashWidth = 0;

    // 描边线段间隔
    private int strokeDashGap = 0;

    //描边边距
    private int strokePaddingLeft = 0;
    /**
     * Used as layer insets in apply, so they shrink the whole background, fill and stroke alike,
     * inside the view.
     */
    private int strokePaddingTop = 0;
    private int strokePaddingRight = 0;
    private int strokePaddingBottom = 0;

    // 形状
    /**
     * GradientDrawable.RECTANGLE(0)
     * GradientDrawable.OVAL(1)
     * GradientDrawable.LINE(2)
     * GradientDrawable.RING(3)
     */
    private int shapeType = 0;

    public ShapeBackground(View view, TypedArray typedArray) {
        this.view = view;
        this.typedArray = typedArray;

        // When non-zero, this single radius overrides the four per-corner radii (see apply).
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_radiusCorner, cornerRadius);
        radiusTopLeft = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_radiusTopLeft, radiusTopLeft);
        radiusTopRight = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_radiusTopRight, radiusTopRight);
        radiusBottomRight = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_radiusBottomRight, radiusBottomRight);
        radiusBottomLeft = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_radiusBottomLeft, radiusBottomLeft);

        colorFill = typedArray.getColor(R.styleable.AttrsShape_cy_colorFill, colorFill);
        // Both gradient ends default to colorFill. So if only cy_colorFill is set, the two colours
        // are equal and the gradient looks like a solid fill; if nothing is set, both are 0, which
        // is fully transparent.
        int colorStart = typedArray.getColor(R.styleable.AttrsShape_cy_colorStart, colorFill);
        int colorEnd = typedArray.getColor(R.styleable.AttrsShape_cy_colorEnd, colorFill);
        setColors(new int[]{colorStart, colorEnd});

        orientationGradient = typedArray.getInt(R.styleable.AttrsShape_cy_orientationGradient, orientationGradient);
        gradientType = typedArray.getInt(R.styleable.AttrsShape_cy_gradientType, gradientType);
        // The default radial gradient radius is 10dp, converted to pixels.
        radiusGradient = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_radiusGradient, ScreenUtils.dpToPx(view.getContext(), 10.0f));
        centerX = typedArray.getFloat(R.styleable.AttrsShape_cy_centerX, centerX);
        centerY = typedArray.getFloat(R.styleable.AttrsShape_cy_centerY, centerY);
        angle = typedArray.getInt(R.styleable.AttrsShape_cy_angle, angle);

        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_strokeWidth, strokeWidth);
        strokeColor = typedArray.getColor(R.styleable.AttrsShape_cy_strokeColor, strokeColor);
        strokeDashWidth = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_strokeDashWidth, strokeDashWidth);
        strokeDashGap = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_strokeDashGap, strokeDashGap);

        strokePaddingLeft = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_strokePaddingLeft, strokePaddingLeft);
        strokePaddingTop = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_strokePaddingTop, strokePaddingTop);
        strokePaddingRight = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_strokePaddingRight, strokePaddingRight);
        strokePaddingBottom = typedArray.getDimensionPixelSize(R.styleable.AttrsShape_cy_strokePaddingBottom, strokePaddingBottom);

        shapeType = typedArray.getInt(R.styleable.AttrsShape_cy_shapeType, shapeType);
    }

    /**
     * Stores the array itself as the gradient colours; it is only used when apply runs afterwards.
     */
    public ShapeBackground setColors(@ColorInt int[] colors) {
        this.colors = colors;
        return this;
    }

    public ShapeBackground apply() {
        gradientDrawable = new GradientDrawable();
        // A shapeType other than 0–3 calls no setShape and sets no corner radii, so the drawable
        // keeps its default shape.
        switch (shapeType) {
            case GradientDrawable.RECTANGLE: {
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                // The array holds x/y radius pairs in clockwise order: top-left, top-right,
                // bottom-right, bottom-left.
                gradientDrawable.setCornerRadii(new float[]{
                        radiusTopLeft, radiusTopLeft,
                        radiusTopRight, radiusTopRight,
                        radiusBottomRight, radiusBottomRight,
                        radiusBottomLeft, radiusBottomLeft});
                // setCornerRadius replaces the per-corner array set just above with one radius for
                // every corner.
                if (cornerRadius != 0) {
                    gradientDrawable.setCornerRadius(cornerRadius);
                }
            }
            break;
            case GradientDrawable.OVAL: {
                gradientDrawable.setShape(GradientDrawable.OVAL);
            }
            break;
            case GradientDrawable.LINE: {
                gradientDrawable.setShape(GradientDrawable.LINE);
            }
            break;
            case GradientDrawable.RING: {
                gradientDrawable.setShape(GradientDrawable.RING);
            }
            break;
        }

        switch (gradientType) {
            case GradientDrawable.LINEAR_GRADIENT: {
                //线性渐变
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

                // Codes 0–7 turn the gradient clockwise in 45° steps, starting from top-to-bottom;
                // 6 (left-to-right) is the default. Any other code leaves the drawable's default
                // orientation.
                switch (orientationGradient) {
                    case 0: {
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    }
                    break;
                    case 1: {
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.TR_BL);
                    }
                    break;
                    case 2: {
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                    }
                    break;
                    case 3: {
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                    }
                    break;
                    case 4: {
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                    }
                    break;
                    case 5: {
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                    }
                    break;
                    case 6: {
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                    }
                    break;
                    case 7: {
                        gradientDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                    }
                    break;
                }
            }
            break;
            case GradientDrawable.RADIAL_GRADIENT: {
                //放射渐变，默认渐变起点为shape的中心点
                gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                // The radius is in pixels, taken from cy_radiusGradient or the 10dp default.
                gradientDrawable.setGradientRadius(radiusGradient);
                gradientDrawable.setGradientCenter(centerX, centerY);
            }
            break;
            case GradientDrawable.SWEEP_GRADIENT: {
                // 角度渐变
                gradientDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                gradientDrawable.setGradientCenter(centerX, centerY);
            }
            break;
        }
        gradientDrawable.setColors(colors);

        // A stroke width of 0 draws no border, and a dash width of 0 gives a solid line instead of
        // dashes.
        gradientDrawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);//描边线段
        {
            Drawable drawables[] = new Drawable[1];
            drawables[0] = gradientDrawable;
            LayerDrawable layerDrawable = new LayerDrawable(drawables);
            // Example: with strokePaddingLeft 4px, the background starts 4px in from the view's
            // left edge, and that strip shows whatever is behind the view.
            layerDrawable.setLayerInset(0, strokePaddingLeft, strokePaddingTop, strokePaddingRight, strokePaddingBottom);
            // Replaces any background the view already had, including one set from XML.
            view.setBackground(layerDrawable);
        }

        return this;
    }

}
