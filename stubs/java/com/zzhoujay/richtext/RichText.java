// Stand-in for zzhoujay RichText, written from the project's callers: renders HTML into a TextView
// with Android's Html. Each picture of the HTML is offered to the fix callback and, when shown,
// loaded with Glide, fitted to the TextView's width when autoFix is set.
package com.zzhoujay.richtext;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.SimpleImageFixCallback;

public final class RichText {
    private final String source;
    private boolean autoFix = true;
    private boolean noImage;
    private SimpleImageFixCallback fixCallback;

    private RichText(String source) {
        this.source = source;
    }

    /**
     * In this stub fromHtml returns the RichText itself, which holds the settings and has into
     * return nothing; in RichText, fromHtml returns a RichTextConfigBuild builder whose into
     * returns the RichText.
     */
    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    /** Whether pictures are fitted to the width of the TextView (the default). */
    public RichText autoFix(boolean autoFix) {
        this.autoFix = autoFix;
        return this;
    }

    /** Whether pictures are left out. */
    public RichText noImage(boolean noImage) {
        this.noImage = noImage;
        return this;
    }

    public RichText fix(SimpleImageFixCallback callback) {
        fixCallback = callback;
        return this;
    }

    /** Shows the text in the TextView. */
    public void into(TextView textView) {
        // The text is parsed and set right away on the calling thread here, unlike RichText, which
        // by default builds the text in the background.
        textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_COMPACT,
                src -> picture(textView, src), null));
    }

    private Drawable picture(TextView textView, String src) {
        Picture picture = new Picture();
        ImageHolder holder = new ImageHolder(autoFix);
        if (fixCallback != null) {
            fixCallback.onInit(holder);
        }
        if (noImage || !holder.isShow()) {
            return picture;
        }
        Glide.with(textView).load(src).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int room = textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
                if (holder.isAutoFix() && room > 0 && width > 0) {
                    height = height * room / width;
                    width = room;
                }
                resource.setBounds(0, 0, width, height);
                picture.setBounds(0, 0, width, height);
                picture.shown = resource;
                // lays the text out again around the picture's size
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return picture;
    }

    /** The place of a picture in the text; empty until the picture is loaded. */
    private static final class Picture extends Drawable {
        Drawable shown;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (shown != null) {
                shown.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
