// Stand-in for com.cy.tablayoutniubility.TabViewHolder (TabLayoutNiubility library), written from the project's callers.
package com.cy.tablayoutniubility;

import android.util.SparseArray;
import android.view.View;

/** Holds one tab view of a {@link TabLayoutScroll} and caches the child views looked up in it. */
public class TabViewHolder {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public TabViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /** Finds (and caches) the child view with the given id inside this tab; null if absent. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (V) view;
    }
}
