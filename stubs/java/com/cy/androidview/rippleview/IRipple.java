// Stand-in for the AndroidView library's IRipple, written from the project's callers (the shape
// views, which implement both methods).
package com.cy.androidview.rippleview;

import android.content.res.TypedArray;

/** A view that shows a pressed-state ripple through a Ripple. */
public interface IRipple {

    Ripple createRipple(TypedArray typedArray);

    Ripple getRipple();
}
