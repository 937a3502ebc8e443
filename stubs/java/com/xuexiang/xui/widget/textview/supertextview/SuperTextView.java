// Stand-in for XUI's SuperTextView, written from the project's callers: a settings-style row with a
// left, a centre and a right text (the centre or the right one holds the value), set from XML
// (sLeftTextString, sCenterTextString, sRightTextString and their colours) or in code. A click on
// the row goes to its OnSuperTextViewClickListener.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xuexiang.xui.R;

/**
 * Only a left, a centre and a right text are built here; the library's SuperTextView can also lay
 * out icons, upper and lower texts, and a switch or checkbox on the right.
 */
public class SuperTextView extends RelativeLayout {
    private static final int DEFAULT_TEXT_COLOR = 0xFF373737;
    private static final int DEFAULT_VALUE_COLOR = 0xFF999999;

    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(16), getPaddingTop(), dp(16), getPaddingBottom());
        }

        leftView = newText(RelativeLayout.ALIGN_PARENT_START);
        centerView = newText(RelativeLayout.CENTER_HORIZONTAL);
        rightView = newText(RelativeLayout.ALIGN_PARENT_END);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView, defStyleAttr, 0);
        try {
            leftView.setText(a.getString(R.styleable.SuperTextView_sLeftTextString));
            centerView.setText(a.getString(R.styleable.SuperTextView_sCenterTextString));
            rightView.setText(a.getString(R.styleable.SuperTextView_sRightTextString));
            leftView.setTextColor(a.getColor(R.styleable.SuperTextView_sLeftTextColor, DEFAULT_TEXT_COLOR));
            centerView.setTextColor(a.getColor(R.styleable.SuperTextView_sCenterTextColor, DEFAULT_TEXT_COLOR));
            rightView.setTextColor(a.getColor(R.styleable.SuperTextView_sRightTextColor, DEFAULT_VALUE_COLOR));
        } finally {
            a.recycle();
        }
    }

    /** Sets the right text (the row's value). */
    public SuperTextView setRightString(CharSequence string) {
        rightView.setText(string);
        return this;
    }

    public String getLeftString() {
        return leftView.getText().toString();
    }

    public SuperTextView setCenterString(CharSequence string) {
        centerView.setText(string);
        return this;
    }

    public SuperTextView setCenterTextColor(int color) {
        centerView.setTextColor(color);
        return this;
    }

    public String getCenterString() {
        return centerView.getText().toString();
    }

    /** A click anywhere on the row is passed to listener (null: no click handling). */
    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClick(this));
        return this;
    }

    public interface OnSuperTextViewClickListener {
        void onClick(SuperTextView superTextView);
    }

    private TextView newText(int horizontalRule) {
        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setSingleLine(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(horizontalRule);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(text, lp);
        return text;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
