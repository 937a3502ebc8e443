// Stand-in for XUI's MaterialDialog, written from the project's callers: a dialog with a title, a
// text (links in it can be tapped) and up to two buttons. Built with MaterialDialog.Builder:
// title, content, positiveText, negativeText, onPositive and onNegative (SingleButtonCallback),
// then build() or show(). A button press runs its callback and closes the dialog.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The constructor turns the Builder's fields into views once, through buildContent and addButton,
 * so Builder calls made after build() change nothing. The title, the content and each button
 * appear only when their text is not empty, and the negative button is added before the positive
 * one, so it sits to its left.
 */
public class MaterialDialog extends Dialog {
    private final Builder builder;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildContent());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    private LinearLayout buildContent() {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (24 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, (int) (8 * density));
        root.setMinimumWidth((int) (280 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(4 * density);
        root.setBackground(background);

        if (!TextUtils.isEmpty(builder.title)) {
            TextView titleView = new TextView(context);
            titleView.setText(builder.title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setTextColor(0xFF212121);
            titleView.setPadding(0, 0, 0, (int) (12 * density));
            root.addView(titleView);
        }
        if (!TextUtils.isEmpty(builder.content)) {
            TextView contentView = new TextView(context);
            contentView.setText(builder.content);
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            contentView.setTextColor(0xFF666666);
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            ScrollView scroll = new ScrollView(context);
            scroll.addView(contentView);
            root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, (int) (8 * density), 0, 0);
        // No neutral button is ever added in this stub, although DialogAction has NEUTRAL and the
        // library's Builder offers neutralText.
        addButton(buttons, builder.negativeText, DialogAction.NEGATIVE, builder.onNegative, 0xFF757575);
        addButton(buttons, builder.positiveText, DialogAction.POSITIVE, builder.onPositive, 0xFF299EE3);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void addButton(LinearLayout buttons, CharSequence text, final DialogAction action,
                           final SingleButtonCallback callback, int color) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        float density = builder.context.getResources().getDisplayMetrics().density;
        TextView button = new TextView(builder.context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setMinWidth((int) (64 * density));
        button.setMinHeight((int) (40 * density));
        button.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        button.setClickable(true);
        button.setTag(action);
        button.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(this, action);
            }
            dismiss();
        });
        buttons.addView(button);
    }

    /** Hears the press of one button. */
    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    /** Collects the dialog's texts and callbacks. */
    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        /** Builds the dialog and shows it. */
        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
