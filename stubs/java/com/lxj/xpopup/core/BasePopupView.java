// Stand-in for XPopup's BasePopupView, written from the project's callers: a popup whose content is
// the layout named by getImplLayoutId(), inflated on the first show() and followed once by
// onCreate(). A shown popup lies over the activity's window (a child of its decor view) on a dimmed
// backdrop, so activity.findViewById finds its views; a tap on the backdrop or the back key
// dismisses it, as does dismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    private ContentFrame contentView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(SHADOW_COLOR);
        setFocusableInTouchMode(true);
        // A tap on the backdrop, outside the content, dismisses the popup.
        super.setOnClickListener(v -> dismiss());
    }

    /** The layout shown in the popup; 0 shows none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout of getImplLayoutId() is inflated, before the first showing. */
    protected void onCreate() {
    }

    /** The frame that holds the inflated layout. */
    protected View getPopupContentView() {
        return contentView;
    }

    /**
     * Shows the popup over the window of the activity behind its context. The first call inflates
     * the layout and runs onCreate(). Showing a popup that is already shown does nothing.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (!created) {
            created = true;
            createContent();
            onCreate();
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The popup appears at once, with no opening animation, unlike XPopup, which animates its
        // popups in by default.
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        return this;
    }

    /** Takes the popup off the window. Dismissing a popup that is not shown does nothing. */
    public void dismiss() {
        if (!showing) {
            return;
        }
        // The view is taken off at once, whereas XPopup's dismiss first plays its closing
        // animation and removes the popup when that ends.
        showing = false;
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Where the content sits on the backdrop (set by the centre and bottom popups). */
    int getContentGravity() {
        return Gravity.CENTER;
    }

    /** Whether the content spans the whole width of the window. */
    boolean isContentFullWidth() {
        return false;
    }

    /** The widest the content may be, as a share of the window's width. */
    float getContentMaxWidthRatio() {
        return 1f;
    }

    private void createContent() {
        contentView = new ContentFrame(getContext());
        // Taps inside the content stay there and do not reach the backdrop.
        contentView.setClickable(true);
        if (!isContentFullWidth()) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            contentView.maxWidth = (int) (screenWidth * getContentMaxWidthRatio());
        }
        int width = isContentFullWidth()
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        addView(contentView, new FrameLayout.LayoutParams(
                width, ViewGroup.LayoutParams.WRAP_CONTENT, getContentGravity()));
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            View implView = LayoutInflater.from(getContext()).inflate(layoutId, contentView, false);
            contentView.addView(implView);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A frame that is never measured wider than maxWidth (0 = no limit); a layout that asks for
     * match_parent width gets all of that width.
     */
    private static final class ContentFrame extends FrameLayout {
        int maxWidth;

        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (maxWidth > 0) {
                int mode = MeasureSpec.getMode(widthMeasureSpec);
                int size = mode == MeasureSpec.UNSPECIFIED
                        ? maxWidth : Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth);
                boolean fill = mode == MeasureSpec.EXACTLY;
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i).getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
                        fill = true;
                    }
                }
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(size,
                        fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
