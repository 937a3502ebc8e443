/*
 * A FrameLayout styled by AttrsShape attributes. The constructor reads one TypedArray and passes
 * it to three helpers, each of which reads its own attributes: Ripple, ShapeBackground (whose
 * apply call sets the view background at once) and RectangleRatio. During measuring, the specs go
 * through RectangleRatio before FrameLayout measures with them. After each layout, the ripple is
 * told about it.
 */
package com.cy.androidview.shapeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cy.androidview.R;
import com.cy.androidview.rectangleview.IRectangle;
import com.cy.androidview.rectangleview.RectangleRatio;
import com.cy.androidview.rippleview.IRipple;
import com.cy.androidview.rippleview.Ripple;

public class FrameLayoutShape extends FrameLayout implements IShape, IRectangle,IRipple {

    private RectangleRatio rectangleRatio;

    private ShapeBackground shapeBackground;

    private Ripple ripple;

    public FrameLayoutShape(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AttrsShape);
        ripple = createRipple(typedArray);
        shapeBackground = createShapeBackground(typedArray);
        rectangleRatio = createRectangleRatio(typedArray);
        // Recycled only after all three helpers have been built, because each one reads from this
        // array.
        typedArray.recycle();
    }

    public RectangleRatio createRectangleRatio(TypedArray typedArray) {
        return new RectangleRatio(this, typedArray).initHeightWidthRatio(R.styleable.AttrsShape_cy_heightWidthRatio, 0);
    }

    public Ripple createRipple(TypedArray typedArray) {
        return new Ripple(this, typedArray);
    }

    public ShapeBackground createShapeBackground(TypedArray typedArray) {
        return new ShapeBackground(this, typedArray).apply();
    }

    public RectangleRatio getRectangleRatio() {
        return rectangleRatio;
    }

    public Ripple getRipple() {
        return ripple;
    }

    public ShapeBackground getShapeBackground() {
        return shapeBackground;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Called after super.onLayout, so the ripple sees the final size and position.
        ripple.onLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getMeasureSpecs returns the width spec at index 0 and the height spec at index 1, and
        // these replace the parent's specs.
        int[] ints = rectangleRatio.getMeasureSpecs(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(ints[0], ints[1]);
    }

}
