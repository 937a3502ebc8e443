// Stand-in for florent37's ViewTooltip (com.github.florent37.viewtooltip), written from the
// project's callers (which only hold a ViewTooltip.TooltipView): on(..).text(..).position(..)
// .show() adds a small rounded text bubble over the activity's content view, placed beside the
// target view on the chosen side; tapping the bubble, or TooltipView.close(), removes it.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ViewTooltip {

    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    private final Activity activity;
    private final View targetView;
    private CharSequence text = "";
    private Position position = Position.BOTTOM;

    private ViewTooltip(Activity activity, View targetView) {
        this.activity = activity;
        this.targetView = targetView;
    }

    public static ViewTooltip on(View targetView) {
        return new ViewTooltip(activityOf(targetView.getContext()), targetView);
    }

    public static ViewTooltip on(Activity activity, View targetView) {
        return new ViewTooltip(activity, targetView);
    }

    public static ViewTooltip on(Fragment fragment, View targetView) {
        return new ViewTooltip(fragment.getActivity(), targetView);
    }

    public ViewTooltip text(CharSequence text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position == null ? Position.BOTTOM : position;
        return this;
    }

    /** Shows the tooltip; returns it so that it can be closed. */
    public TooltipView show() {
        Context context = activity != null ? activity : targetView.getContext();
        TooltipView tooltip = new TooltipView(context);
        tooltip.setText(text);
        ViewGroup container = container();
        if (container == null) {
            return tooltip;
        }
        container.addView(tooltip, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tooltip.post(() -> place(tooltip, container));
        return tooltip;
    }

    private ViewGroup container() {
        if (activity != null && activity.getWindow() != null) {
            View content = activity.findViewById(android.R.id.content);
            if (content instanceof ViewGroup) {
                return (ViewGroup) content;
            }
        }
        View root = targetView.getRootView();
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    private void place(TooltipView tooltip, ViewGroup container) {
        int[] target = new int[2];
        int[] origin = new int[2];
        targetView.getLocationInWindow(target);
        container.getLocationInWindow(origin);
        float left = target[0] - origin[0];
        float top = target[1] - origin[1];
        int w = tooltip.getWidth();
        int h = tooltip.getHeight();
        float x;
        float y;
        switch (position) {
            case LEFT:
                x = left - w;
                y = top + (targetView.getHeight() - h) / 2f;
                break;
            case RIGHT:
                x = left + targetView.getWidth();
                y = top + (targetView.getHeight() - h) / 2f;
                break;
            case TOP:
                x = left + (targetView.getWidth() - w) / 2f;
                y = top - h;
                break;
            case BOTTOM:
            default:
                x = left + (targetView.getWidth() - w) / 2f;
                y = top + targetView.getHeight();
                break;
        }
        tooltip.setTranslationX(Math.max(0, Math.min(x, container.getWidth() - w)));
        tooltip.setTranslationY(Math.max(0, Math.min(y, container.getHeight() - h)));
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The bubble on screen. */
    public static class TooltipView extends FrameLayout {

        private final TextView textView;

        public TooltipView(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#1F7C82"));
            background.setCornerRadius(8 * density);
            setBackground(background);
            int pad = Math.round(10 * density);
            setPadding(pad, pad / 2, pad, pad / 2);
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> close());
        }

        public void setText(CharSequence text) {
            textView.setText(text);
        }

        public CharSequence getText() {
            return textView.getText();
        }

        /** Removes the tooltip from the screen. */
        public void close() {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
        }
    }
}
