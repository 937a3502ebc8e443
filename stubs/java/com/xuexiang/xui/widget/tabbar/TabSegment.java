// Stand-in for XUI's TabSegment, written from the project's callers: a row of text tabs with an
// indicator under the selected one. Tabs are added with addTab(new Tab(text)) and shown by
// notifyDataChanged(); selectTab(i) or a click selects one. Listeners hear onTabSelected /
// onTabUnselected / onTabReselected / onDoubleTap, and an OnTabClickListener hears every click.
// From XML: ts_mode (0 scrollable or 1 fixed: tabs share the width), ts_selected_color,
// ts_normal_color, ts_has_indicator, ts_indicator_height.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.xuexiang.xui.R;

public class TabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final LinearLayout container;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int normalColor;
    private final boolean hasIndicator;
    private final int indicatorHeight;
    private OnTabClickListener tabClickListener;
    private int mode;
    private int selectedIndex = -1;
    private long lastClickTime;
    private int lastClickIndex = -1;

    public TabSegment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabSegment, defStyleAttr, 0);
        try {
            mode = a.getInt(R.styleable.TabSegment_ts_mode, MODE_FIXED);
            selectedColor = a.getColor(R.styleable.TabSegment_ts_selected_color, 0xFF299EE3);
            normalColor = a.getColor(R.styleable.TabSegment_ts_normal_color, 0xFF666666);
            hasIndicator = a.getBoolean(R.styleable.TabSegment_ts_has_indicator, true);
            indicatorHeight = a.getDimensionPixelSize(R.styleable.TabSegment_ts_indicator_height,
                    (int) (2 * getResources().getDisplayMetrics().density));
        } finally {
            a.recycle();
        }
        indicatorPaint.setColor(selectedColor);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawIndicator(canvas);
            }
        };
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        applyMode();
    }

    /** MODE_SCROLLABLE (tabs as wide as their text) or MODE_FIXED (tabs share the width). */
    public void setMode(int mode) {
        if (this.mode != mode) {
            this.mode = mode;
            applyMode();
            notifyDataChanged();
        }
    }

    /** Adds a tab; it shows after notifyDataChanged(). */
    public TabSegment addTab(Tab tab) {
        tabs.add(tab);
        return this;
    }

    /** Rebuilds the tab views from the added tabs. */
    public void notifyDataChanged() {
        container.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setText(tabs.get(i).text);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            view.setPadding(padding, 0, padding, 0);
            view.setOnClickListener(v -> onTabClick(index));
            LinearLayout.LayoutParams params = mode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(view, params);
        }
        if (selectedIndex >= tabs.size()) {
            selectedIndex = -1;
        }
        updateTabColors();
    }

    /** Selects the tab at index (the listeners hear it). */
    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        int previous = selectedIndex;
        if (previous == index) {
            for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
                listener.onTabReselected(index);
            }
            return;
        }
        selectedIndex = index;
        updateTabColors();
        View tabView = container.getChildAt(index);
        if (tabView != null && mode == MODE_SCROLLABLE) {
            smoothScrollTo(Math.max(0, tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2), 0);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            if (previous >= 0) {
                listener.onTabUnselected(previous);
            }
            listener.onTabSelected(index);
        }
    }

    /** Hides the count badge of the tab at index. */
    public void hideSignCountView(int index) {
        // Only the stored count is zeroed: this stub never draws a count badge, while the
        // library's TabSegment shows a badge on the tab and this call hides it.
        if (index >= 0 && index < tabs.size()) {
            tabs.get(index).signCount = 0;
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    private void onTabClick(int index) {
        if (tabClickListener != null) {
            tabClickListener.onTabClick(index);
        }
        long now = SystemClock.uptimeMillis();
        boolean doubleTap = index == lastClickIndex && index == selectedIndex
                && now - lastClickTime <= ViewConfiguration.getDoubleTapTimeout();
        lastClickTime = now;
        lastClickIndex = index;
        if (doubleTap) {
            for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
                listener.onDoubleTap(index);
            }
            return;
        }
        selectTab(index);
    }

    private void applyMode() {
        setFillViewport(mode == MODE_FIXED);
    }

    private void updateTabColors() {
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == selectedIndex ? selectedColor : normalColor);
        }
        container.invalidate();
    }

    private void drawIndicator(Canvas canvas) {
        if (!hasIndicator || selectedIndex < 0 || selectedIndex >= container.getChildCount()) {
            return;
        }
        View tabView = container.getChildAt(selectedIndex);
        int bottom = container.getHeight();
        canvas.drawRect(tabView.getLeft(), bottom - indicatorHeight, tabView.getRight(), bottom, indicatorPaint);
    }

    /** One tab: its text (and a count badge, kept hidden here). */
    public static class Tab {
        private final CharSequence text;
        int signCount;

        public Tab(CharSequence text) {
            this.text = text;
        }
    }

    /** Hears tab selection changes. */
    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    /** Hears every click on a tab, before it is selected. */
    public interface OnTabClickListener {
        void onTabClick(int index);
    }
}
