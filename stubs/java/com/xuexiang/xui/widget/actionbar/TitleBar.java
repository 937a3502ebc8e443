// Stand-in for XUI's TitleBar, written from the project's callers: a bar with a back button on the
// left, a centred title and a row of actions (text or image buttons) on the right.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftText;
    private final TextView centerText;
    private final LinearLayout rightLayout;
    private final int defaultActionPadding;
    private Integer actionTextColor;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = dp(48);
        defaultActionPadding = dp(8);
        setMinimumHeight(height);
        leftText = new TextView(context);
        // The default back button here is a text arrow, "‹", where XUI's TitleBar shows a
        // back-arrow image as the left button's drawable.
        leftText.setText("‹");
        leftText.setTextSize(24);
        leftText.setGravity(Gravity.CENTER);
        addView(leftText, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        centerText = new TextView(context);
        centerText.setTextSize(18);
        addView(centerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TitleBar setTitle(CharSequence title) {
        centerText.setText(title);
        return this;
    }

    /** Colour (a colour value) of the title. */
    public TitleBar setTitleColor(int color) {
        centerText.setTextColor(color);
        return this;
    }

    public TitleBar setLeftClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
        return this;
    }

    /** Colour (a colour value) of the left button's text. */
    public TitleBar setLeftTextColor(int color) {
        leftText.setTextColor(color);
        return this;
    }

    /** Shows this drawable as the left button in place of the default arrow. */
    public TitleBar setLeftImageDrawable(Drawable drawable) {
        leftText.setText(null);
        leftText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    /** Colour (a colour value) of the text actions, those added already and those to come. */
    public TitleBar setActionTextColor(int color) {
        actionTextColor = color;
        for (int i = 0; i < rightLayout.getChildCount(); i++) {
            View child = rightLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
        return this;
    }

    /** Whether the bar reaches under the status bar, its content kept below it. */
    public TitleBar setImmersive(boolean immersive) {
        int top = 0;
        if (immersive) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            top = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        }
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
        return this;
    }

    /**
     * Adds an action at the right end: a text button when it has text (with its drawable, if any,
     * before the text), an image button otherwise. Touching it calls its performAction.
     */
    public View addAction(Action action) {
        if (action instanceof TextAction) {
            ((TextAction) action).resolveText(getContext());
        }
        String text = action.getText();
        View view;
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            if (actionTextColor != null) {
                textView.setTextColor(actionTextColor);
            }
            if (action.getDrawable() != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(action.getDrawable(), 0, 0, 0);
            }
            view = textView;
        } else {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (action.getDrawable() != 0) {
                imageView.setImageResource(action.getDrawable());
            }
            view = imageView;
        }
        int left = action.leftPadding() > 0 ? action.leftPadding() : defaultActionPadding;
        int right = action.rightPadding() > 0 ? action.rightPadding() : defaultActionPadding;
        view.setPadding(left, 0, right, 0);
        view.setOnClickListener(action::performAction);
        rightLayout.addView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** An action of the bar. */
    public interface Action {
        /** The text shown, or null for an image action. */
        String getText();

        /** A drawable resource shown, 0 for none. */
        int getDrawable();

        void performAction(View view);

        /** Left padding in pixels, 0 for the default. */
        int leftPadding();

        /** Right padding in pixels, 0 for the default. */
        int rightPadding();
    }

    /** An action shown as an image. */
    public abstract static class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }

        @Override
        public int leftPadding() {
            return 0;
        }

        @Override
        public int rightPadding() {
            return 0;
        }
    }

    /** An action shown as text. */
    public abstract static class TextAction implements Action {
        private String mText;
        private final int mTextRes;

        public TextAction(String text) {
            mText = text;
            mTextRes = 0;
        }

        /** Text from a string resource. */
        public TextAction(int textRes) {
            mTextRes = textRes;
        }

        void resolveText(Context context) {
            if (mText == null && mTextRes != 0) {
                mText = context.getString(mTextRes);
            }
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public int leftPadding() {
            return 0;
        }

        @Override
        public int rightPadding() {
            return 0;
        }
    }
}
