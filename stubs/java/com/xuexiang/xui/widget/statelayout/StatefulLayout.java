// Stand-in for XUI's StatefulLayout, written from the project's callers: shows its content, or in
// its place a state: loading (a spinner), empty (a message) or error (a message and a retry
// button).
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatefulLayout extends FrameLayout {
    private static final String DEFAULT_LOADING_MESSAGE = "加载中...";
    private static final String DEFAULT_EMPTY_MESSAGE = "暂无数据";

    private LinearLayout stateContainer;
    private ProgressBar stateProgress;
    private TextView stateView;
    private Button stateButton;

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void ensureStateViews() {
        if (stateContainer != null) {
            return;
        }
        Context context = getContext();
        stateContainer = new LinearLayout(context);
        stateContainer.setOrientation(LinearLayout.VERTICAL);
        stateContainer.setGravity(Gravity.CENTER);
        stateProgress = new ProgressBar(context);
        stateContainer.addView(stateProgress, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateContainer.addView(stateView, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        stateButton = new Button(context);
        stateContainer.addView(stateButton, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(stateContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void showState(boolean loading, String message, String buttonText, OnClickListener clickListener) {
        ensureStateViews();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == stateContainer ? VISIBLE : GONE);
        }
        stateProgress.setVisibility(loading ? VISIBLE : GONE);
        stateView.setText(message);
        stateButton.setText(buttonText);
        stateButton.setOnClickListener(clickListener);
        stateButton.setVisibility(clickListener != null ? VISIBLE : GONE);
    }

    /** Shows the content in place of any state. */
    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == stateContainer ? GONE : VISIBLE);
        }
    }

    /** Shows a spinner in place of the content. */
    public void showLoading() {
        showState(true, DEFAULT_LOADING_MESSAGE, null, null);
    }

    /** Shows the default empty message in place of the content. */
    public void showEmpty() {
        showEmpty(DEFAULT_EMPTY_MESSAGE);
    }

    public void showEmpty(String message) {
        showState(false, message, null, null);
    }

    /** Shows an error message, with a button labelled buttonText that calls clickListener. */
    public void showError(String message, String buttonText, OnClickListener clickListener) {
        showState(false, message, buttonText, clickListener);
    }

    /** The message shown in place of the content, or null while the content shows. */
    public CharSequence getStateMessage() {
        return stateContainer != null && stateContainer.getVisibility() == VISIBLE ? stateView.getText() : null;
    }
}
