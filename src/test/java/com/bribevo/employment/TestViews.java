/*
 * Helpers that walk a view tree depth-first to collect TextViews, find a shown one by its exact
 * text, and simulate a tap. A tap goes to the view's list row, or else to the nearest view in its
 * ancestor chain that has a click listener.
 */
package com.bribevo.employment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds the views a person would see, by their text. */
public final class TestViews {
    private TestViews() {
    }

    public static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView) {
            // Buttons and other TextView subclasses are collected too, in depth-first order, and a
            // TextView is not searched further.
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Clicks a view as a tap on it would: the view or its nearest ancestor that handles clicks, or its row of a list. */
    public static void click(View view) {
        // Walks upward through parents that are Views and stops above the root, whose parent is
        // not a View.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // A row of an AdapterView is clicked through the list, so the item-click listener
            // runs. This check comes before the view's own click listener.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            // Otherwise the first view in the chain with a click listener gets the click; views
            // with only touch listeners are passed over.
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing handles a tap on " + view);
    }

    /** The shown view under root whose text is the given text, or null. */
    public static TextView textView(View root, String text) {
        for (TextView view : texts(root, new ArrayList<>())) {
            // contentEquals compares the characters, so styled or non-String text still matches.
            // The first shown match in tree order wins.
            if (text.contentEquals(view.getText()) && view.isShown()) {
                return view;
            }
        }
        return null;
    }
}
