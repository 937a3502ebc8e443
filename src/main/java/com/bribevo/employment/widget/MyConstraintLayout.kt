/*
 * Extends ConstraintLayout with the standard view constructors, so it can be created in code or
 * inflated from XML, and adds a way to snapshot its rendered content.
 */
package com.bribevo.employment.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class MyConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    // Draws this layout into a new bitmap of its current size.
    fun getBitmap(): Bitmap {
        // Width and height must be above zero, or createBitmap throws IllegalArgumentException, so
        // call this only after layout has sized the view.
        val bitmap = Bitmap.createBitmap(
            width, height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Renders background and children onto the bitmap-backed canvas.
        draw(canvas)
        return bitmap
    }
}
