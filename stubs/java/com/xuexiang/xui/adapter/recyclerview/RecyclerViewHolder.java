// Stand-in for XUI's RecyclerViewHolder, written from the project's callers: a RecyclerView holder
// that finds (and keeps) its item's views by id and fills them: text, text colour, click
// listeners, images loaded through Glide.
package com.xuexiang.xui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /** The view with this id inside the item (the item itself for its own id), or null. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    /** Same as findViewById. */
    public <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }

    public View getView(int viewId) {
        return findViewById(viewId);
    }

    public ImageView getImageView(int viewId) {
        return findViewById(viewId);
    }

    /** Sets the click listener of a view of the item. */
    public RecyclerViewHolder click(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    /** Sets the text of a TextView of the item. */
    public RecyclerViewHolder text(int viewId, CharSequence value) {
        TextView view = findViewById(viewId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    /** Sets the text colour of a TextView of the item from a colour resource. */
    public RecyclerViewHolder textColorId(int viewId, int colorRes) {
        TextView view = findViewById(viewId);
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
        return this;
    }

    /**
     * Loads an image (a URL, a file, a Uri, a drawable resource id ...) into an ImageView of the
     * item with Glide.
     */
    public RecyclerViewHolder image(int viewId, Object source) {
        ImageView view = findViewById(viewId);
        if (view != null) {
            Glide.with(view).load(source).into(view);
        }
        return this;
    }
}
