// Stand-in for XUI's IconImageView, written from the project's callers: an ImageView for small
// icons (badges, back and edit buttons); the project only shows, hides and clicks it.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class IconImageView extends AppCompatImageView {
    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
