// Stand-in for AndroidTagView's TagContainerLayout, written from the project's callers: shows a
// list of text tags in rows; touching a tag, holding it or touching its cross is told to an
// OnTagClickListener with the tag's position. Each child view is one tag.
package co.lujun.androidtagview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private int horizontalInterval;
    private int verticalInterval;
    private float tagTextSize;
    private int tagTextColor = 0xFF666666;
    private int tagBackgroundColor = 0xFFF5F5F5;
    private int tagBorderColor = 0xFFDDDDDD;
    private float tagCornerRadius;
    private boolean enableCross;
    private int crossColor = 0xFF999999;
    private float crossLineWidth;
    private TagView.OnTagClickListener onTagClickListener;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalInterval = dp(5);
        verticalInterval = dp(5);
        tagTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        tagCornerRadius = dp(4);
        crossLineWidth = dp(1);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AndroidTagView, defStyleAttr, 0);
            horizontalInterval = a.getDimensionPixelSize(R.styleable.AndroidTagView_horizontal_interval, horizontalInterval);
            verticalInterval = a.getDimensionPixelSize(R.styleable.AndroidTagView_vertical_interval, verticalInterval);
            tagTextSize = a.getDimension(R.styleable.AndroidTagView_tag_text_size, tagTextSize);
            tagTextColor = a.getColor(R.styleable.AndroidTagView_tag_text_color, tagTextColor);
            tagBackgroundColor = a.getColor(R.styleable.AndroidTagView_tag_background_color, tagBackgroundColor);
            tagBorderColor = a.getColor(R.styleable.AndroidTagView_tag_border_color, tagBorderColor);
            tagCornerRadius = a.getDimension(R.styleable.AndroidTagView_tag_corner_radius, tagCornerRadius);
            enableCross = a.getBoolean(R.styleable.AndroidTagView_tag_enable_cross, enableCross);
            crossColor = a.getColor(R.styleable.AndroidTagView_tag_cross_color, crossColor);
            a.recycle();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Replaces the tags with these. */
    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags != null) {
            for (String tag : tags) {
                addTag(tag);
            }
        }
    }

    /** Appends a tag. */
    public void addTag(String text) {
        TagView tagView = new TagView(getContext(), text);
        styleTag(tagView);
        tagView.setOnClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(indexOfChild(v), tagView.getText());
            }
        });
        tagView.setOnLongClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagLongClick(indexOfChild(v), tagView.getText());
                return true;
            }
            return false;
        });
        tagView.getCrossView().setOnClickListener(v -> {
            if (onTagClickListener != null) {
                onTagClickListener.onTagCrossClick(indexOfChild(tagView));
            }
        });
        addView(tagView);
    }

    /** The text of the tag at position. */
    public String getTagText(int position) {
        return ((TagView) getChildAt(position)).getText();
    }

    /**
     * An out-of-range position is ignored here. The library's TagContainerLayout throws a
     * RuntimeException for it.
     */
    public void removeTag(int position) {
        if (position >= 0 && position < getChildCount()) {
            removeViewAt(position);
        }
    }

    public void removeAllTags() {
        removeAllViews();
    }

    /** Colour (a colour value) of the tags' crosses. */
    public void setCrossColor(int color) {
        crossColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setCrossColor(color);
        }
    }

    /** Stroke width, in pixels, of the tags' crosses. */
    public void setCrossLineWidth(float width) {
        crossLineWidth = width;
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setCrossLineWidth(width);
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    private void styleTag(TagView tagView) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(tagBackgroundColor);
        background.setCornerRadius(tagCornerRadius);
        background.setStroke(Math.max(1, dp(0.5f)), tagBorderColor);
        tagView.setBackground(background);
        int vertical = dp(4);
        int horizontal = dp(8);
        tagView.setPadding(horizontal, vertical, horizontal, vertical);
        tagView.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize);
        tagView.getTextView().setTextColor(tagTextColor);
        tagView.setCrossEnabled(enableCross, (int) tagTextSize, dp(4));
        tagView.setCrossColor(crossColor);
        tagView.setCrossLineWidth(crossLineWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + horizontalInterval + w > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                usedHeight += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? horizontalInterval : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        if (lineWidth > 0) {
            usedWidth = Math.max(usedWidth, lineWidth);
            usedHeight += lineHeight;
            lines++;
        }
        usedHeight += Math.max(0, lines - 1) * verticalInterval;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalInterval;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + horizontalInterval;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
