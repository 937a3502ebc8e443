// Stand-in for the AndroidView library's IRectangle, written from the project's callers (the
// shape views, which implement both methods).
package com.cy.androidview.rectangleview;

import android.content.res.TypedArray;

/** A view whose size keeps a height:width ratio through a RectangleRatio. */
public interface IRectangle {

    RectangleRatio createRectangleRatio(TypedArray typedArray);

    RectangleRatio getRectangleRatio();
}
