// Stand-in for AndroidTagView's TagView, written from the project's callers: one tag (a rounded
// chip with its text and, when enabled, a cross) of a TagContainerLayout.
package co.lujun.androidtagview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The library's TagView is a single View that draws its rounded background, text and cross itself;
 * this stub is a LinearLayout holding a TextView and a small cross View, and draws no background
 * or border.
 */
@SuppressLint("ViewConstructor")
public class TagView extends LinearLayout {
    private final TextView textView;
    private final CrossView crossView;

    public TagView(Context context, String text) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        textView.setText(text);
        textView.setSingleLine(true);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        crossView = new CrossView(context);
        crossView.setVisibility(GONE);
        addView(crossView);
    }

    /** The tag's text. */
    public String getText() {
        return textView.getText().toString();
    }

    TextView getTextView() {
        return textView;
    }

    View getCrossView() {
        return crossView;
    }

    void setCrossEnabled(boolean enabled, int size, int leftMargin) {
        LayoutParams lp = new LayoutParams(size, size);
        lp.leftMargin = leftMargin;
        crossView.setLayoutParams(lp);
        crossView.setVisibility(enabled ? VISIBLE : GONE);
    }

    void setCrossColor(int color) {
        crossView.paint.setColor(color);
        crossView.invalidate();
    }

    void setCrossLineWidth(float width) {
        crossView.paint.setStrokeWidth(width);
        crossView.invalidate();
    }

    /** The cross drawn at the tag's right end. */
    private static final class CrossView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        CrossView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = paint.getStrokeWidth();
            float w = getWidth() - inset;
            float h = getHeight() - inset;
            canvas.drawLine(inset, inset, w, h, paint);
            canvas.drawLine(w, inset, inset, h, paint);
        }
    }

    /** Told about touches on the tags of a TagContainerLayout. */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
