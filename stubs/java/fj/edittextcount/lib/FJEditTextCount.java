// Stand-in for FJEditTextCount, written from the project's callers: a multi-line input with a
// "typed/limit" counter under it; setLength sets the limit, and no more characters can be typed.
package fj.edittextcount.lib;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FJEditTextCount extends LinearLayout {
    private final EditText editText;
    private final TextView countView;
    private int length = 100;

    /**
     * This stub passes attrs only to LinearLayout and reads none of the library's own XML
     * attributes, such as its hint and maximum length, which the library applies. So here the
     * limit stays 100 until setLength is called.
     */
    public FJEditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(4);
        editText.setTextSize(14);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        countView = new TextView(context);
        countView.setTextSize(12);
        countView.setTextColor(0xFF999999);
        countView.setGravity(Gravity.END);
        addView(countView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        setLength(length);
    }

    /** The most characters that can be typed. */
    public FJEditTextCount setLength(int length) {
        this.length = length;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        showCount();
        return this;
    }

    private void showCount() {
        countView.setText(editText.length() + "/" + length);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }
}
