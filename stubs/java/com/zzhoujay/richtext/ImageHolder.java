// Stand-in for zzhoujay RichText's ImageHolder, written from the project's callers: one picture of
// the text, whether it is shown and whether it is fitted to the width of the TextView.
package com.zzhoujay.richtext;

public class ImageHolder {
    private boolean autoFix;
    private boolean show = true;

    ImageHolder(boolean autoFix) {
        this.autoFix = autoFix;
    }

    public boolean isAutoFix() {
        return autoFix;
    }

    public void setAutoFix(boolean autoFix) {
        this.autoFix = autoFix;
    }

    boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
