// Stand-in for FJEditTextCount, written from the project's callers: a multi-line text box with the
// count of its characters under it.
package fj.edittextcount.lib;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FJEditTextCount extends LinearLayout {
    private final EditText editText;
    private final TextView countView;

    public FJEditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(5);
        editText.setBackground(null);
        countView = new TextView(context);
        countView.setGravity(Gravity.END);
        countView.setText("0");
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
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
                countView.setText(String.valueOf(s.length()));
            }
        });
    }

    /** The text typed in. */
    public String getText() {
        return editText.getText().toString();
    }
}
