// Stand-in for XUI's WidgetUtils, written from the project's callers: sets up a vertical list with
// coloured dividers, clears a window background, builds a loading dialog.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.dialog.LoadingDialog;

public final class WidgetUtils {
    private WidgetUtils() {
    }

    /**
     * A vertical list whose items are separated by dividers dividerHeight pixels high in
     * dividerColor.
     */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if (dividerHeight > 0) {
            recyclerView.addItemDecoration(new ColorDivider(dividerHeight, dividerColor));
        }
    }

    /** Drops the window background of an activity whose content paints its own. */
    public static void clearActivityBackground(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setBackgroundDrawable(null);
        }
    }

    /** A loading dialog with the default message. */
    public static LoadingDialog getLoadingDialog(Context context) {
        return new LoadingDialog(context);
    }

    /** A divider line under every item but the last. */
    private static final class ColorDivider extends RecyclerView.ItemDecoration {
        private final int height;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ColorDivider(int height, int color) {
            this.height = height;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int count = state.getItemCount();
            outRect.set(0, 0, 0, position != RecyclerView.NO_POSITION && position < count - 1 ? height : 0);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int count = state.getItemCount();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                    continue;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + params.bottomMargin;
                canvas.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
