// Stand-in for Broccoli's PlaceholderParameter, written from the project's callers: which view a
// placeholder covers, and how it looks (a colour or a drawable, and an optional animation).
package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

public class PlaceholderParameter {
    private final View view;
    private final int color;
    private final Drawable drawable;
    private final Animation animation;

    private PlaceholderParameter(Builder builder) {
        view = builder.view;
        color = builder.color;
        drawable = builder.drawable;
        animation = builder.animation;
    }

    public View getView() {
        return view;
    }

    public int getColor() {
        return color;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Animation getAnimation() {
        return animation;
    }

    public static class Builder {
        private View view;
        private int color = Broccoli.DEFAULT_PLACEHOLDER_COLOR;
        private Drawable drawable;
        private Animation animation;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** The placeholder's colour, used when no drawable is given. */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        /** An animation the view runs while the placeholder shows. */
        public Builder setAnimation(Animation animation) {
            this.animation = animation;
            return this;
        }

        public PlaceholderParameter build() {
            return new PlaceholderParameter(this);
        }
    }
}
