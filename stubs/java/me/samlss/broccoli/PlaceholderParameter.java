// Stand-in for Broccoli's PlaceholderParameter, written from the project's callers: which view a
// placeholder covers, and its colour.
package me.samlss.broccoli;

import android.view.View;

public class PlaceholderParameter {
    private final View view;
    private final int color;

    private PlaceholderParameter(Builder builder) {
        view = builder.view;
        color = builder.color;
    }

    public View getView() {
        return view;
    }

    public int getColor() {
        return color;
    }

    public static class Builder {
        private View view;
        private int color = Broccoli.DEFAULT_PLACEHOLDER_COLOR;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** The placeholder's colour. */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public PlaceholderParameter build() {
            return new PlaceholderParameter(this);
        }
    }
}
