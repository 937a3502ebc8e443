// Stand-in for XUI's MultiLineEditText, written from the project's callers: a multi-line input
// area whose text is read with getContentText(). From XML it takes a starting text
// (mlet_contentText), a hint (mlet_hintText) and a length limit (mlet_maxCount), shown as a
// "typed/limit" counter under the input.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.R;

/**
 * Wraps a plain EditText and a counter TextView, and a TextWatcher refreshes the counter after
 * every edit. The starting text is set only after the watcher is added, and updateCount then runs
 * once more so that an empty start also shows "0/limit". With mlet_maxCount 0 there is neither a
 * length limit nor a counter.
 */
public class MultiLineEditText extends LinearLayout {
    private final EditText editText;
    private final TextView countView;
    private final int maxCount;

    public MultiLineEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        String contentText;
        String hintText;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiLineEditText, defStyleAttr, 0);
        try {
            contentText = a.getString(R.styleable.MultiLineEditText_mlet_contentText);
            hintText = a.getString(R.styleable.MultiLineEditText_mlet_hintText);
            maxCount = a.getInt(R.styleable.MultiLineEditText_mlet_maxCount, 0);
        } finally {
            a.recycle();
        }

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(4);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setHint(hintText);
        if (maxCount > 0) {
            editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxCount)});
        }
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        countView = new TextView(context);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        countView.setTextColor(0xFF999999);
        countView.setGravity(Gravity.END);
        countView.setVisibility(maxCount > 0 ? View.VISIBLE : View.GONE);
        addView(countView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        if (contentText != null) {
            editText.setText(contentText);
        }
        updateCount();
    }

    /** The text typed so far ("" when none). */
    public String getContentText() {
        Editable text = editText.getText();
        return text == null ? "" : text.toString();
    }

    private void updateCount() {
        if (maxCount > 0) {
            countView.setText(getContentText().length() + "/" + maxCount);
        }
    }
}
