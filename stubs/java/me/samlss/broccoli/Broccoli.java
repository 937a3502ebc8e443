// Stand-in for Broccoli, written from the project's callers: covers views with placeholders (a grey
// block, or the parameter's colour, drawn as the view's background and over its
// content) until they are removed, which gives each view back its own background, foreground and padding.
package me.samlss.broccoli;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class Broccoli {
    static final int DEFAULT_PLACEHOLDER_COLOR = 0xFFDDDDDD;

    private final Map<View, PlaceholderParameter> parameters = new LinkedHashMap<>();
    private final Map<View, Original> shown = new LinkedHashMap<>();

    /** Adds grey placeholders for these views (shown by show()). */
    public Broccoli addPlaceholders(View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    addPlaceholder(new PlaceholderParameter.Builder().setView(view).build());
                }
            }
        }
        return this;
    }

    /** Adds a placeholder as the parameter describes it (shown by show()). */
    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.getView() != null) {
            parameters.put(parameter.getView(), parameter);
        }
        return this;
    }

    /** Covers every added view with its placeholder. */
    public void show() {
        for (PlaceholderParameter parameter : parameters.values()) {
            View view = parameter.getView();
            if (!shown.containsKey(view)) {
                shown.put(view, new Original(view));
            }
            view.setBackground(new ColorDrawable(parameter.getColor()));
            view.setForeground(new ColorDrawable(parameter.getColor()));
        }
    }

    /** Takes the placeholders off all views and forgets them. */
    public void removeAllPlaceholders() {
        for (Map.Entry<View, Original> entry : shown.entrySet()) {
            View view = entry.getKey();
            view.setBackground(entry.getValue().background);
            view.setForeground(entry.getValue().foreground);
            int[] padding = entry.getValue().padding;
            view.setPadding(padding[0], padding[1], padding[2], padding[3]);
        }
        shown.clear();
        parameters.clear();
    }

    private static final class Original {
        final Drawable background;
        final Drawable foreground;
        final int[] padding;

        Original(View view) {
            this.background = view.getBackground();
            this.foreground = view.getForeground();
            this.padding = new int[]{view.getPaddingLeft(), view.getPaddingTop(),
                    view.getPaddingRight(), view.getPaddingBottom()};
        }
    }
}
