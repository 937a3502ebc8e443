// Stand-in for XMarqueeView, written from the project's callers: a ViewFlipper that shows the items
// of an XMarqueeViewAdapter one page at a time (marquee_count items a page), scrolling up to the
// next page every few seconds.
package com.stx.xmarqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {
    private int itemCount = 1;
    private int flipInterval = 3000;
    private int animDuration = 1000;
    private XMarqueeViewAdapter<?> adapter;

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XMarqueeView);
            itemCount = Math.max(1, a.getInt(R.styleable.XMarqueeView_marquee_count, itemCount));
            flipInterval = a.getInt(R.styleable.XMarqueeView_marquee_interval, flipInterval);
            animDuration = a.getInt(R.styleable.XMarqueeView_marquee_animDuration, animDuration);
            a.recycle();
        }
        setFlipInterval(flipInterval);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(animDuration);
        return animation;
    }

    /** Shows the adapter's items, and starts flipping when there is more than one page. */
    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        this.adapter = adapter;
        rebuildPages();
    }

    private void rebuildPages() {
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int start = 0; start < count; start += itemCount) {
            if (itemCount == 1) {
                View view = adapter.onCreateView(this);
                adapter.onBindView(view, view, start);
                addView(view);
            } else {
                LinearLayout page = new LinearLayout(getContext());
                page.setOrientation(LinearLayout.VERTICAL);
                for (int position = start; position < Math.min(count, start + itemCount); position++) {
                    View view = adapter.onCreateView(this);
                    adapter.onBindView(page, view, position);
                    page.addView(view, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                }
                addView(page);
            }
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
